/*
 * A set built on a ConcurrentHashMap. Each element is stored as a key whose value is always
 * Boolean.TRUE, so size, contains, remove, isEmpty and keySet all work through the map's keys.
 */
package com.garmelio.base.dynamic.model;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * < 特殊的hash set >
 */
public class ConcurrentHashSet<E> {
    // ConcurrentHashMap is being used so that ConcurrentHashSet will work.
    private final ConcurrentHashMap<E, Boolean> map = new ConcurrentHashMap<E, Boolean>();

    public int size() {
        return map.size();
    }

    public boolean contains(E value) {
        return map.containsKey(value);
    }

    public void clear() {
        map.clear();
    }

    public boolean remove(E value) {
        return map.remove(value) != null;
    }

    public Set<E> keySet() {
        return map.keySet();
    }

    public boolean isEmpty() {
        return map.isEmpty();
    }

    public boolean add(E value) {
        // put returns the previous value, so add returns true only when the element was not
        // already present. A null element throws, because ConcurrentHashMap rejects null keys.
        return (map.put(value, Boolean.TRUE)) == null;
    }
}

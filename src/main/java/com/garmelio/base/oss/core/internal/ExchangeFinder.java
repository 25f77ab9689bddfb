/*
 * Keeps Exchange objects in a thread-safe map keyed by tag.
 */
package com.garmelio.base.oss.core.internal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The exchanges (uploader and model) of one client by tag.
 */
public class ExchangeFinder {
    private final Map<String, Exchange> exchanges = new ConcurrentHashMap<>();

    public void cache(String tag, Exchange exchange) {
        // Caching a second exchange under the same tag replaces the first. A null tag or exchange
        // throws NullPointerException.
        exchanges.put(tag, exchange);
    }

    public Exchange find(String tag) {
        // Returns null for a tag that was never cached.
        return exchanges.get(tag);
    }
}

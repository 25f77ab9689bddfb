/*
 * Immutable value for one row: all three fields are final, set once in the constructor and only
 * read back through the getters.
 */
package com.garmelio.login.bean;

/**
 * One calling-code row: the ISO country, its calling code (86) and the country's name in the
 * app's language.
 */
public class Prefix {

    private final String iso;
    private final int prefix;
    private final String esName;

    public Prefix(String iso, int prefix, String esName) {
        this.iso = iso;
        this.prefix = prefix;
        this.esName = esName;
    }

    public String getIso() {
        return iso;
    }

    public int getPrefix() {
        return prefix;
    }

    public String getEsName() {
        return esName;
    }
}

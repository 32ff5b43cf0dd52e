/*
 * Immutable holder for a name and a value string, both fixed at construction.
 */
package com.drarovan.flt.prefs;

final class StringPair {
    private final String name;
    private final String value;

    public StringPair(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return this.name;
    }

    public String getValue() {
        return this.value;
    }
}

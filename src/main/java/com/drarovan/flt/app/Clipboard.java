/*
 * Stores one object per exact runtime class in a single shared map.
 */
package com.drarovan.flt.app;

import java.util.HashMap;
import java.util.Map;

/**
 * The program's clipboard: it keeps the last object put on it of each class.
 */
public final class Clipboard {
    private static final Clipboard INSTANCE = new Clipboard();

    private final Map<Class<?>, Object> contents = new HashMap<>();

    private Clipboard() {
    }

    public static Clipboard instance() {
        return INSTANCE;
    }

    /** Keeps the object under its class, in place of the last one of that class. */
    public void put(final Object content) {
        // Keyed by the exact class, so after putting an ArrayList, get(List.class) returns null; a
        // null content throws NullPointerException.
        contents.put(content.getClass(), content);
    }

    /** @return the last object put of the class, or null. */
    public Object get(final Class<?> type) {
        return contents.get(type);
    }
}

/*
 * Subclasses parse a particular text form; this base keeps the type factories that they look up
 * while building typed objects.
 */
package com.drarovan.base.serial;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * Reads the values of a serial document: objects as maps with their keys in document order,
 * lists, strings, integers as Long, other numbers as Double, booleans and null. A typed object is
 * made by the factory registered for its type name.
 */
public abstract class SerialReader {
    /**
     * Maps a type name to its factory; the factory gets the object's fields as a map.
     */
    private final Map<String, Function<Map<String, Object>, ?>> types = new HashMap<>();

    public void registerType(final String typeName, final Function<Map<String, Object>, ?> factory) {
        // A second registration under the same name replaces the first.
        types.put(typeName, factory);
    }

    protected Function<Map<String, Object>, ?> getType(final String typeName) {
        // Null when no factory is registered for the name.
        return types.get(typeName);
    }

    /**
     * Reads the next value, with all that it holds.
     */
    public abstract Object readValue() throws SerializationException, IOException;

    /**
     * Reads the next value as a number that must lie within min and max.
     */
    public abstract float readFloat(float min, float max) throws SerializationException, IOException;
}

/*
 * Wraps a SerialReader and hands each read straight to it, so values come back in the reader's
 * forms: maps, lists, strings, Long, Double, booleans and null.
 */
package com.drarovan.base.serial;

import java.io.IOException;

/**
 * The input of a document, read value by value.
 */
public class DeserializationStream {
    private final SerialReader reader;

    public DeserializationStream(final SerialReader reader) {
        this.reader = reader;
    }

    /**
     * Reads the next value, with all that it holds.
     */
    public Object readValue() throws SerializationException, IOException {
        return reader.readValue();
    }
}

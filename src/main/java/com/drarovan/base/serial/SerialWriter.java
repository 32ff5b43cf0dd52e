/*
 * Counterpart of SerialReader: SerialOutput hands it a finished tree through writeValue and then
 * flushes, and SerialFileFormat writes the meta-data map through it before the document.
 */
package com.drarovan.base.serial;

import java.io.Closeable;
import java.io.IOException;
import java.util.Map;

/**
 * Writes values in the form that {@link SerialReader#readValue()} reads them back: maps, lists and
 * arrays, strings, numbers, booleans and null.
 */
public abstract class SerialWriter implements Closeable {

    public abstract void writeValue(Object value) throws IOException;

    /**
     * Writes an object that a reader makes again with the factory registered for its type name.
     */
    public abstract void writeTyped(String typeName, Map<String, ?> fields) throws IOException;

    public abstract void flush() throws IOException;
}

/*
 * Raised by MetaDataValues; with no message, getMessage shows the class name and the key, e.g.
 * MissingMetaDataValueException [name].
 */
package com.drarovan.base.serial.file;

import com.drarovan.base.serial.SerializationException;

/**
 * A meta-data value that must be there and is not.
 */
public class MissingMetaDataValueException extends SerializationException {
    private final String key;

    public MissingMetaDataValueException(final String key) {
        this.key = key;
    }

    @Override
    protected Object[] getArguments() {
        return new Object[] {key};
    }
}

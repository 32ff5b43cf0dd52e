/*
 * Raised by MetaDataValues; the key is kept as the argument that getMessage shows when no message
 * was given.
 */
package com.drarovan.base.serial.file;

import com.drarovan.base.serial.SerializationException;

/**
 * A meta-data value that has the wrong type or lies out of its range.
 */
public class InvalidMetaDataValueException extends SerializationException {
    private final String key;

    public InvalidMetaDataValueException(final String key) {
        this.key = key;
    }

    public InvalidMetaDataValueException(final String key, final String message) {
        // With a message, getMessage returns it as is, because these constructors set no cause.
        super(message);
        this.key = key;
    }

    @Override
    protected Object[] getArguments() {
        return new Object[] {key};
    }
}

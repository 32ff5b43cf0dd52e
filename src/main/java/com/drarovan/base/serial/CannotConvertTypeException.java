/*
 * Thrown by readers such as DeserializerRegistry.readColor, either alone or wrapping the
 * SerializationException that stopped the read.
 */
package com.drarovan.base.serial;

/**
 * A value of a document that is not of the kind that its reader asks for.
 */
public class CannotConvertTypeException extends SerializationException {
    public CannotConvertTypeException(final String message) {
        super(message);
    }

    public CannotConvertTypeException(final String message, final Throwable cause) {
        super(message, cause);
    }
}

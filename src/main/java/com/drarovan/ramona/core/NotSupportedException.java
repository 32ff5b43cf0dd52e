/*
 * An unchecked UnsupportedOperationException subtype for model objects, made with or without a
 * message.
 */
package com.drarovan.ramona.core;

/**
 * An object of the model was asked for something that it does not do.
 */
public class NotSupportedException extends UnsupportedOperationException {
    public NotSupportedException() {
        super();
    }

    public NotSupportedException(final String message) {
        super(message);
    }
}

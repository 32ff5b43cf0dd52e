/*
 * Raised after the values were read, when they do not fit together into a tree; it may carry the
 * failure that was found.
 */
package com.drarovan.base.serial;

/**
 * A document that was read but does not make a valid object tree.
 */
public class InvalidDocumentException extends SerializationException {
    public InvalidDocumentException(final String message) {
        super(message);
    }

    public InvalidDocumentException(final String message, final Throwable cause) {
        super(message, cause);
    }
}

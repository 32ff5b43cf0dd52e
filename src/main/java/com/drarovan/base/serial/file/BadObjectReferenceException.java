/*
 * Raised by FormatUpgrader.getLinks when a list of links holds a null entry.
 */
package com.drarovan.base.serial.file;

import com.drarovan.base.serial.SerializationException;

/**
 * An element of a file's document that refers to no element.
 */
public class BadObjectReferenceException extends SerializationException {
    public BadObjectReferenceException(final String message) {
        super(message);
    }
}

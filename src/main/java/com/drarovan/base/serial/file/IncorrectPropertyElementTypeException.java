/*
 * Raised by the helpers of FileMigration and FormatUpgrader; the message names the property and
 * the kind it should hold.
 */
package com.drarovan.base.serial.file;

import com.drarovan.base.serial.SerializationException;

/**
 * A property of an element of a file's document that holds a value of another kind than asked for.
 */
public class IncorrectPropertyElementTypeException extends SerializationException {
    public IncorrectPropertyElementTypeException(final String message) {
        super(message);
    }
}

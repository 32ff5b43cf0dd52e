/*
 * Raised by the helpers of FileMigration and FormatUpgrader, with a message that names the absent
 * property.
 */
package com.drarovan.base.serial.file;

import com.drarovan.base.serial.SerializationException;

/**
 * A property of an element of a file's document that must be there and is not.
 */
public class MissingPropertyElementException extends SerializationException {
    public MissingPropertyElementException(final String message) {
        super(message);
    }
}

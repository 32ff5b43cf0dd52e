/*
 * Raised by SerialFileFormat.read when the first int of a file differs from the magic number of
 * its format.
 */
package com.drarovan.base.serial.file;

import com.drarovan.base.serial.SerializationException;

/**
 * A file that does not start with the magic number of its format.
 */
public class IncorrectMaginNumberException extends SerializationException {
    private final int found;
    private final int expected;

    public IncorrectMaginNumberException(final int found, final int expected) {
        this.found = found;
        this.expected = expected;
    }

    @Override
    protected Object[] getArguments() {
        // Both numbers are shown in hex, so getMessage gives e.g. IncorrectMaginNumberException
        // [ff, 1a].
        return new Object[] {Integer.toHexString(found), Integer.toHexString(expected)};
    }
}

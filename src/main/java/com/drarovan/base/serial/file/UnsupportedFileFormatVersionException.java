/*
 * Records the file's version and the highest supported one, and returns both, in that order, from
 * the getArguments that SerializationException declares.
 */
package com.drarovan.base.serial.file;

import com.drarovan.base.serial.SerializationException;

/**
 * A file of a newer version than its format reads.
 */
public class UnsupportedFileFormatVersionException extends SerializationException {
    private final int version;
    private final int supported;

    public UnsupportedFileFormatVersionException(final int version, final int supported) {
        this.version = version;
        this.supported = supported;
    }

    @Override
    protected Object[] getArguments() {
        return new Object[] {version, supported};
    }
}

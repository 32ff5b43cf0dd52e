/*
 * A checked exception carrying a message and, optionally, the cause that set it off.
 */
package com.drarovan.flt.document.file;

/**
 * A text or file that names no place in the file system.
 */
public class InvalidFileLocationException extends Exception {
    public InvalidFileLocationException(final String message) {
        super(message);
    }

    /**
     * FileLocation.getPath uses this form to wrap the InvalidPathException it catches, keeping it
     * as the cause.
     */
    public InvalidFileLocationException(final String message, final Throwable cause) {
        super(message, cause);
    }
}

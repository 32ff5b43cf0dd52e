/*
 * Base of every failure to read or write a document in these packages.
 */
package com.drarovan.base.serial;

import java.util.Arrays;

/**
 * A document that cannot be read or written. Subclasses name what went wrong through the
 * arguments of their message.
 */
public class SerializationException extends Exception {
    public SerializationException() {
    }

    public SerializationException(final String message) {
        super(message);
    }

    public SerializationException(final Throwable cause) {
        super(cause);
    }

    public SerializationException(final String message, final Throwable cause) {
        super(message, cause);
    }

    /**
     * Empty here; subclasses return the values that getMessage lists.
     */
    protected Object[] getArguments() {
        return new Object[0];
    }

    @Override
    public String getMessage() {
        final String message = super.getMessage();
        // A plain message is kept as it is; with no message, or with a cause, the result is the
        // simple class name and the arguments, e.g. MissingMetaDataValueException [title] for the
        // key title.
        return message != null && getCause() == null ? message
                : getClass().getSimpleName() + " " + Arrays.toString(getArguments());
    }
}

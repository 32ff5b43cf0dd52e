/*
 * A checked exception, so callers must handle a request that cannot be applied; one constructor
 * also keeps the underlying cause.
 */
package com.drarovan.ramona.protocol;

/**
 * A request that the side which received it cannot apply.
 */
public class InvalidRequestException extends Exception {
    public InvalidRequestException(final String message) {
        super(message);
    }

    public InvalidRequestException(final String message, final Throwable cause) {
        super(message, cause);
    }
}

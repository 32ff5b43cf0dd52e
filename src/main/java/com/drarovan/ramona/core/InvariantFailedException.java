/*
 * An unchecked exception carrying only a message, for a state found broken during validation.
 */
package com.drarovan.ramona.core;

/**
 * An object found its state broken while validating it.
 */
public class InvariantFailedException extends RuntimeException {
    public InvariantFailedException(final String message) {
        super(message);
    }
}

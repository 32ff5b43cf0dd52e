/*
 * Puts the position after the message, as in "Bad escape at 3:14", so the message alone tells
 * where scanning stopped.
 */
package com.drarovan.base.json.scanner;

/**
 * A text that cannot be cut into tokens: an unknown character, a bad escape or an unterminated
 * string.
 */
public class JSONScannerException extends Exception {
    public JSONScannerException(final String message, final Position position) {
        super(message + " at " + position);
    }
}

/*
 * The checked exception that every id parser here throws; its message carries the rejected text,
 * which may be null.
 */
package com.drarovan.flt.device;

/**
 * A text that names no device, module or modulator id.
 */
public class InvalidDeviceIdException extends Exception {
    public InvalidDeviceIdException(final String id) {
        super("Invalid id: " + id);
    }
}

/*
 * Raised by SerialFileFormat.read; it carries no message, so getMessage gives its class name and
 * an empty argument list.
 */
package com.drarovan.base.serial.file;

import com.drarovan.base.serial.SerializationException;

/**
 * A file too short for its header, or whose meta-data is not a map of values.
 */
public class InvalidFileHeaderException extends SerializationException {
    public InvalidFileHeaderException() {
    }
}

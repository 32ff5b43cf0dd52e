package com.drarovan.base.serial.file;

import com.drarovan.base.serial.SerializationException;

/**
 * A file in a serialization format that no reader knows.
 */
public class UnknownSerializationFormatException extends SerializationException {
}

package com.drarovan.base.serial.binary;

import com.drarovan.base.serial.SerializationException;

/**
 * A value of a binary document whose type identifier the reader does not know.
 */
public class UnknownTypeIdentifierException extends SerializationException {
}

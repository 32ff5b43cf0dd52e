package com.drarovan.base.serial.binary;

import com.drarovan.base.serial.SerializationException;

/**
 * A string of a binary document in an encoding that the reader does not know.
 */
public class UnknownStringEncodingException extends SerializationException {
}

package com.drarovan.base.serial.binary;

import com.drarovan.base.serial.SerializationException;

/**
 * A string of a binary document with a character that its encoding does not allow.
 */
public class InvalidCharInStringException extends SerializationException {
}

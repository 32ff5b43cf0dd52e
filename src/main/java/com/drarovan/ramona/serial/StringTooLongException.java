package com.drarovan.ramona.serial;

import com.drarovan.base.serial.SerializationException;

/**
 * A string of a document longer than its property allows.
 */
public class StringTooLongException extends SerializationException {
}

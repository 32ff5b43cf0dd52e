package com.drarovan.ramona.serial;

import com.drarovan.base.serial.SerializationException;

/**
 * A string of a document shorter than its property allows.
 */
public class StringTooShortException extends SerializationException {
}

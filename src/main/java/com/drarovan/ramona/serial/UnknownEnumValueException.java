package com.drarovan.ramona.serial;

import com.drarovan.base.serial.SerializationException;

/**
 * A document value that names no value of its enumeration.
 */
public class UnknownEnumValueException extends SerializationException {
}

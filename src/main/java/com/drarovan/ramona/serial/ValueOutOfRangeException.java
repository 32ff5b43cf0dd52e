package com.drarovan.ramona.serial;

import com.drarovan.base.serial.SerializationException;

/**
 * A number of a document outside the range of its property.
 */
public class ValueOutOfRangeException extends SerializationException {
}

package com.drarovan.ramona.serial;

import com.drarovan.base.serial.SerializationException;

/**
 * A property that a document object must have and does not.
 */
public class MissingPropertyException extends SerializationException {
}

package com.drarovan.ramona.serial;

import com.drarovan.base.serial.SerializationException;

/**
 * A document object of another type than its property takes.
 */
public class UnexpectedObjectTypeException extends SerializationException {
}

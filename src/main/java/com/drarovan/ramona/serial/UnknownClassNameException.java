package com.drarovan.ramona.serial;

import com.drarovan.base.serial.SerializationException;

/**
 * A document object whose class name names no known class.
 */
public class UnknownClassNameException extends SerializationException {
}

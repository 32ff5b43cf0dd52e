package com.drarovan.ramona.serial;

import com.drarovan.base.serial.SerializationException;

/**
 * A document object whose class id names no known class.
 */
public class UnknownClassIDException extends SerializationException {
}

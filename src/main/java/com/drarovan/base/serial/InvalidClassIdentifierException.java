package com.drarovan.base.serial;

/**
 * A class identifier of a document that names no known class.
 */
public class InvalidClassIdentifierException extends SerializationException {
}

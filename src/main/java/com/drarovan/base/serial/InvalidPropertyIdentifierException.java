package com.drarovan.base.serial;

/**
 * A property identifier of a document that names no property of its class.
 */
public class InvalidPropertyIdentifierException extends SerializationException {
}

package com.drarovan.base.serial;

/**
 * A document value that should be a UUID and is not one.
 */
public class InvalidUUIDException extends SerializationException {
}

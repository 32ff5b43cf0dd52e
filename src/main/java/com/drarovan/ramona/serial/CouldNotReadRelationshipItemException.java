package com.drarovan.ramona.serial;

import com.drarovan.base.serial.SerializationException;

/**
 * An item of a relationship of a document that could not be read.
 */
public class CouldNotReadRelationshipItemException extends SerializationException {
}

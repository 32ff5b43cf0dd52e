package com.drarovan.ramona.serial;

import com.drarovan.base.serial.SerializationException;

/**
 * A relationship of a document with more or fewer objects than it allows.
 */
public class InvalidNumberOfObjectsInOneToManyRelationshipException extends SerializationException {
}

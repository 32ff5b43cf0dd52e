package com.drarovan.ramona.serial;

import com.drarovan.base.serial.SerializationException;

/**
 * A per-display relationship of a document that is not a map of names to objects.
 */
public class ExpectedStringToObjectMapForPerDisplayRelationshipException extends SerializationException {
}

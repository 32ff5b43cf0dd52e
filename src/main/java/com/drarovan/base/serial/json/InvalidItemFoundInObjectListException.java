package com.drarovan.base.serial.json;

import com.drarovan.base.serial.SerializationException;

/**
 * A list of objects of a JSON document with an item that is not an object.
 */
public class InvalidItemFoundInObjectListException extends SerializationException {
}

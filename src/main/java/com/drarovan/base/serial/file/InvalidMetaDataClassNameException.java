package com.drarovan.base.serial.file;

import com.drarovan.base.serial.SerializationException;

/**
 * A meta-data value that names a class that is not known.
 */
public class InvalidMetaDataClassNameException extends SerializationException {
}

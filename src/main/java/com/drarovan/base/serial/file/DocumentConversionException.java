package com.drarovan.base.serial.file;

import com.drarovan.base.serial.SerializationException;

/**
 * A document of an older version that could not be converted to the current one.
 */
public class DocumentConversionException extends SerializationException {
}

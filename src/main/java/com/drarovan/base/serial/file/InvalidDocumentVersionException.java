package com.drarovan.base.serial.file;

import com.drarovan.base.serial.SerializationException;

/**
 * A document whose version is not one that its format names.
 */
public class InvalidDocumentVersionException extends SerializationException {
}

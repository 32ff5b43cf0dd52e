/*
 * Implemented by what SerialFileFormat.write saves: that method copies getMetaData before writing,
 * then calls writeTo with a SerialOutput on the file's writer.
 */
package com.drarovan.base.serial;

import com.drarovan.base.serial.file.InvalidMetaDataValueException;
import com.drarovan.base.serial.file.MissingMetaDataValueException;

import java.io.IOException;
import java.util.Map;

/**
 * An object that writes itself to a serial document, with the meta-data that the document's
 * file carries beside it.
 */
public interface SerialObject {
    void writeTo(SerialOutput out) throws IOException;

    Map getMetaData();

    void setMetaData(Map metadata) throws InvalidMetaDataValueException, MissingMetaDataValueException;
}

/*
 * The meta-data half of SerialObject on its own; setMetaData may refuse a value that is missing or
 * wrong.
 */
package com.drarovan.base.serial.file;

import java.util.Map;

/**
 * Holds the meta-data of a file: named values that are read without reading the document.
 */
public interface MetaDataHolder {
    Map getMetaData();

    void setMetaData(Map metadata) throws InvalidMetaDataValueException, MissingMetaDataValueException;
}

/*
 * Static helper for converters that need a record's field to exist.
 */
package com.drarovan.base.serial.file;

import com.drarovan.base.serial.FieldId;
import unnamed.DocumentRecord;

/**
 * Reads the fields of a record during a conversion.
 */
public final class FieldReader {
    private FieldReader() {
    }

    /**
     * @return the value of the field of the record
     * @throws DocumentConversionException if the record does not have the field
     */
    public static Object read(final DocumentRecord record, final FieldId field) throws DocumentConversionException {
        // Checked first, so an absent field ends the conversion with DocumentConversionException;
        // a field that is present is returned even when its value is null.
        if (!record.hasField(field)) {
            throw new DocumentConversionException();
        }
        return record.getField(field);
    }
}

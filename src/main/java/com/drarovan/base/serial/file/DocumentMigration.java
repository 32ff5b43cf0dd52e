/*
 * Base of converters that move field values from one record to the record that replaces it;
 * subclasses do the copying in writeFields.
 */
package com.drarovan.base.serial.file;

import com.drarovan.base.serial.FieldId;

import unnamed.DocumentRecord;

/**
 * A converter that writes the fields of each record that has the given fields into the record
 * that takes its place.
 */
public abstract class DocumentMigration extends TimestampConverter {
    private final FieldId[] fieldIds;

    protected DocumentMigration(final long timestamp, final FieldId[] fieldIds) {
        super(timestamp);
        // Cloned so that later changes to the caller's array do not reach this converter.
        this.fieldIds = fieldIds.clone();
    }

    protected abstract void writeFields(DocumentRecord fromObject, DocumentRecord toObject);
}

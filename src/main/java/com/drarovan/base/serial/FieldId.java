/*
 * Never equal to a ClassId or PropertyKey with the same number.
 */
package com.drarovan.base.serial;

/**
 * The number of a field of an element or record of a file's document.
 */
public final class FieldId extends IntId {
    public FieldId(final int id) {
        super(id);
    }
}

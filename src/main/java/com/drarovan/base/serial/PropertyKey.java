/*
 * Never equal to a ClassId or FieldId with the same number.
 */
package com.drarovan.base.serial;

/**
 * The number of the key of a property of an element of a file's document.
 */
public final class PropertyKey extends IntId {
    public PropertyKey(final int id) {
        super(id);
    }
}

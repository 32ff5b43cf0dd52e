/*
 * Never equal to a FieldId or PropertyKey with the same number.
 */
package com.drarovan.base.serial;

/**
 * The number of the class of an element of a file's document.
 */
public final class ClassId extends IntId {
    public ClassId(final int id) {
        super(id);
    }
}

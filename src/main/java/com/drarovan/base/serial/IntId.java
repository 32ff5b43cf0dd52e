/*
 * Base of ClassId, FieldId and PropertyKey; each one wraps a single fixed int.
 */
package com.drarovan.base.serial;

/**
 * A number that names something in a file's document; ids of different kinds are never equal.
 */
public abstract class IntId {
    private final int id;

    protected IntId(final int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    @Override
    public boolean equals(final Object obj) {
        // Comparing runtime classes keeps the kinds apart: new ClassId(3) does not equal new
        // FieldId(3), though both hash to 3.
        return obj != null && obj.getClass() == getClass() && id == ((IntId) obj).id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    @Override
    public String toString() {
        return String.valueOf(id);
    }
}

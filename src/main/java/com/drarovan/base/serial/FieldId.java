package com.drarovan.base.serial;

/**
 * The number of a field of an element or record of a file's document.
 */
public final class FieldId {
    private final int id;

    public FieldId(final int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    @Override
    public boolean equals(final Object obj) {
        return obj instanceof FieldId other && id == other.id;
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

package com.drarovan.base.serial;

/**
 * The number of the class of an element of a file's document.
 */
public final class ClassId {
    private final int id;

    public ClassId(final int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    @Override
    public boolean equals(final Object obj) {
        return obj instanceof ClassId other && id == other.id;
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

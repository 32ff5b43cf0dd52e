package com.drarovan.base.serial;

/**
 * The number of the key of a property of an element of a file's document.
 */
public final class PropertyKey {
    private final int id;

    public PropertyKey(final int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    @Override
    public boolean equals(final Object obj) {
        return obj instanceof PropertyKey other && id == other.id;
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

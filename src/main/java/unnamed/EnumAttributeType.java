/*
 * An attribute type over enum values: its constructor takes each value in getEnumValues order,
 * wraps it with createEntry and passes the entry to bindEntry, so every value is bound during
 * construction.
 */
package unnamed;

import com.drarovan.ramona.core.EnumValue;

/**
 * An attribute type whose values are the constants of an enum: it makes one entry per value and
 * hands each to {@link #bindEntry}, so that the constant knows its entry.
 */
public abstract class EnumAttributeType {
    private final String name;
    private final int id;

    protected EnumAttributeType(final String name, final int id) {
        this.name = name;
        this.id = id;
        // Runs before subclass fields are initialised, so overrides called from here see their own
        // fields still at default values.
        for (final EnumValue value : getEnumValues()) {
            bindEntry(createEntry(value));
        }
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    /**
     * The values, in index order. Called from the constructor: it may use only static state.
     */
    public abstract EnumValue[] getEnumValues();

    /** @return the value at the index, in index order. */
    public EnumValue valueAt(final int index) {
        // Index 0 is the first array value; indexes past the end throw
        // ArrayIndexOutOfBoundsException.
        return getEnumValues()[index];
    }

    /**
     * Makes the entry of a value; called from the constructor like {@link #getEnumValues}.
     */
    protected EnumEntry createEntry(final EnumValue value) {
        return new EnumEntry(value);
    }

    protected abstract void bindEntry(EnumEntry entry);
}

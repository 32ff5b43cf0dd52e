/*
 * Specialises the enum attribute type so every entry is an EnumBinding: its values come from
 * getOptions, and each binding reaches applyMode during construction.
 */
package unnamed;

import com.drarovan.ramona.core.EnumValue;

/**
 * An enum attribute type whose entries are {@link EnumBinding}s, each handed to
 * {@link #applyMode}.
 */
public abstract class EnumRegistry extends EnumAttributeType {
    protected EnumRegistry(final String name, final int id) {
        super(name, id);
    }

    public abstract EnumValue[] getOptions();

    protected abstract void applyMode(EnumBinding binding);

    @Override
    public final EnumValue[] getEnumValues() {
        return getOptions();
    }

    @Override
    protected final EnumEntry createEntry(final EnumValue value) {
        return new EnumBinding(value);
    }

    @Override
    protected final void bindEntry(final EnumEntry entry) {
        // The cast holds because createEntry is final here and always makes an EnumBinding.
        applyMode((EnumBinding) entry);
    }
}

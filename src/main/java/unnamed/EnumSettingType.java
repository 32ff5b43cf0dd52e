/*
 * An enum attribute type whose values come from getAllValues and whose entries, plain EnumEntry
 * objects, each go to applyTo during construction.
 */
package unnamed;

import com.drarovan.ramona.core.EnumValue;

/**
 * A setting type whose values are the constants of an enum; each entry is handed to
 * {@link #applyTo}.
 */
public abstract class EnumSettingType extends EnumAttributeType {
    protected EnumSettingType(final String name, final int id) {
        super(name, id);
    }

    public abstract EnumValue[] getAllValues();

    protected abstract void applyTo(EnumEntry parameter);

    /**
     * Final, so subclasses supply values only through getAllValues.
     */
    @Override
    public final EnumValue[] getEnumValues() {
        return getAllValues();
    }

    @Override
    protected final void bindEntry(final EnumEntry entry) {
        applyTo(entry);
    }
}

/*
 * Turns each value that a subclass lists in getItemTypes into a ZoneItem entry, and hands every
 * bound entry to the subclass's applyTo. The three overrides are final, so a subclass supplies
 * only the values and what to do with each item.
 */
package unnamed;

import com.drarovan.ramona.core.EnumValue;

/**
 * An enum attribute type whose entries are {@link ZoneItem}s, each handed to {@link #applyTo}.
 */
public abstract class LogicBase extends EnumAttributeType {
    protected LogicBase(final String name, final int id) {
        super(name, id);
    }

    public abstract EnumValue[] getItemTypes();

    protected abstract void applyTo(ZoneItem zone);

    @Override
    public final EnumValue[] getEnumValues() {
        return getItemTypes();
    }

    @Override
    protected final EnumEntry createEntry(final EnumValue value) {
        return new ZoneItem(value);
    }

    @Override
    protected final void bindEntry(final EnumEntry entry) {
        applyTo((ZoneItem) entry);
    }
}

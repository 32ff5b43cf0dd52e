/*
 * An enum attribute type that routes each entry to initEntry; subclasses still supply
 * getEnumValues, and initEntry runs during construction.
 */
package unnamed;

/**
 * An enum attribute type whose subclasses set up each entry in {@link #initEntry}.
 */
public abstract class EnumType extends EnumAttributeType {
    protected EnumType(final String name, final int id) {
        super(name, id);
    }

    protected abstract void initEntry(EnumEntry entry);

    @Override
    protected final void bindEntry(final EnumEntry entry) {
        initEntry(entry);
    }
}

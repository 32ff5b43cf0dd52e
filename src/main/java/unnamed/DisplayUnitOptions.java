/*
 * Offers the values of DisplayUnit as the choices of a unit attribute, through one shared instance
 * named display_unit. Entries are not bound to anything.
 */
package unnamed;

import com.drarovan.ramona.core.EnumValue;

/**
 * The options of an attribute that holds a unit: the values of {@link DisplayUnit}. It has no id
 * of its own yet; a unit keeps no entry.
 */
public final class DisplayUnitOptions extends EnumAttributeType {
    public static final DisplayUnitOptions INSTANCE = new DisplayUnitOptions();

    private DisplayUnitOptions() {
        super("display_unit", 0);
    }

    @Override
    public EnumValue[] getEnumValues() {
        // The order of the values matches each unit's index, since getIndex returns the ordinal.
        return DisplayUnit.values();
    }

    @Override
    protected void bindEntry(final EnumEntry entry) {
    }
}

/*
 * Singleton enumeration attribute type for the mode setting, whose values are the ModeValue
 * constants. The base type passes each entry to bindEntry, which ties it back to its constant.
 */
package unnamed;

import com.drarovan.ramona.core.EnumValue;

/**
 * The options of the mode setting: the values of {@link ModeValue}. It has no id of its own yet.
 */
public class ModeOptions extends EnumAttributeType {
    public static final ModeOptions INSTANCE = new ModeOptions();

    private ModeOptions() {
        super("mode", 0);
    }

    @Override
    public EnumValue[] getEnumValues() {
        return ModeValue.values();
    }

    /**
     * setEntry asserts each constant binds only once, so binding the same constant twice fails
     * when assertions are on.
     */
    @Override
    protected void bindEntry(final EnumEntry entry) {
        ((ModeValue) entry.getEnumValue()).setEntry(entry);
    }
}

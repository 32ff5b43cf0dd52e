/*
 * Singleton enum attribute type for interpolation_mode. It lists the InterpolationModeValue
 * constants as its values and binds each entry back to its constant.
 */
package unnamed;

import com.drarovan.ramona.core.EnumValue;

/**
 * The options of the interpolation_mode setting: the values of {@link InterpolationModeValue}. It
 * has no id of its own yet.
 */
public class InterpolationMode extends EnumAttributeType {
    public static final InterpolationMode INSTANCE = new InterpolationMode();

    private InterpolationMode() {
        super("interpolation_mode", 0);
    }

    @Override
    public EnumValue[] getEnumValues() {
        return InterpolationModeValue.values();
    }

    /**
     * The cast needs every entry to carry an InterpolationModeValue, and setEntry then asserts
     * that each constant is bound only once.
     */
    @Override
    protected void bindEntry(final EnumEntry entry) {
        ((InterpolationModeValue) entry.getEnumValue()).setEntry(entry);
    }
}

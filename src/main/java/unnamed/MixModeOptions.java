/*
 * Registers the mix_mode enum type with id 0 as a single instance and lists MixModeValue's
 * constants as its values.
 */
package unnamed;

import com.drarovan.ramona.core.EnumValue;

/**
 * The options of the mix_mode setting: the values of {@link MixModeValue}. It has no id of its own
 * yet.
 */
public class MixModeOptions extends EnumAttributeType {
    public static final MixModeOptions OPTIONS = new MixModeOptions();

    private MixModeOptions() {
        super("mix_mode", 0);
    }

    @Override
    public EnumValue[] getEnumValues() {
        return MixModeValue.values();
    }

    /**
     * Hands each entry to its constant; setEntry asserts that a constant is bound only once.
     */
    @Override
    protected void bindEntry(final EnumEntry entry) {
        ((MixModeValue) entry.getEnumValue()).setEntry(entry);
    }
}

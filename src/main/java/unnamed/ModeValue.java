/*
 * Constants of the mode enumeration. Each reports ModeOptions' id as its type and its ordinal as
 * its index, so WRAP is 0 and CLAMP is 1. Its entry stays null until ModeOptions binds it.
 */
package unnamed;

import com.drarovan.ramona.core.EnumValue;

/**
 * How the buffer reader atom reads past the ends of its buffer: the values of {@link ModeOptions},
 * in index order.
 */
public enum ModeValue implements EnumValue {
    WRAP,
    CLAMP;

    private EnumEntry entry;

    @Override
    public int getTypeId() {
        return ModeOptions.INSTANCE.getId();
    }

    @Override
    public int getIndex() {
        return ordinal();
    }

    @Override
    public EnumEntry getParameter() {
        return entry;
    }

    /**
     * Binds at most once.
     */
    void setEntry(final EnumEntry entry) {
        assert entry != null;
        assert this.entry == null;
        this.entry = entry;
    }
}

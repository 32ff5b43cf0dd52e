/*
 * Each constant reports the mix_mode type's id, its ordinal as its index, and the entry that
 * MixModeOptions binds to it.
 */
package unnamed;

import com.drarovan.ramona.core.EnumValue;

/**
 * How the mix atom mixes its inputs: the values of {@link MixModeOptions}, in index order.
 */
public enum MixModeValue implements EnumValue {
    SUM,
    AVERAGE;

    private EnumEntry entry;

    @Override
    public int getTypeId() {
        return MixModeOptions.OPTIONS.getId();
    }

    @Override
    public int getIndex() {
        // The index is the declaration order, SUM 0 and AVERAGE 1, so reordering the constants
        // changes every index.
        return ordinal();
    }

    @Override
    public EnumEntry getParameter() {
        // Null until MixModeOptions binds an entry.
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

/*
 * Interpolation modes whose index is their ordinal, each linked to the entry that
 * InterpolationMode binds.
 */
package unnamed;

import com.drarovan.ramona.core.EnumValue;

/**
 * How the buffer reader atom reads between the samples of its buffer: the values of
 * {@link InterpolationMode}, in index order.
 */
public enum InterpolationModeValue implements EnumValue {
    NONE,
    LINEAR,
    CUBIC;

    private EnumEntry entry;

    @Override
    public int getTypeId() {
        return InterpolationMode.INSTANCE.getId();
    }

    @Override
    public int getIndex() {
        // Indices follow declaration order: NONE is 0, LINEAR 1 and CUBIC 2, so reordering or
        // inserting constants changes the index of each one that moves.
        return ordinal();
    }

    @Override
    public EnumEntry getParameter() {
        // Null until bindEntry has run.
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

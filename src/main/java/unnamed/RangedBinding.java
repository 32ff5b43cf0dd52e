/*
 * Passes control indexes to a settable ranged value.
 */
package unnamed;

import com.drarovan.extension.controller.api.SettableRangedValue;

/**
 * Binds the index of a control, from 0 to 127, to a ranged value.
 */
public class RangedBinding {
    private final SettableRangedValue value;

    public RangedBinding(final SettableRangedValue value) {
        this.value = value;
    }

    /**
     * Sets the value to the index, out of the 128 steps of the MIDI range.
     */
    public void setIndex(final int index) {
        // The index is passed unchanged with 128 as the second argument. No clamping happens here,
        // so an index outside 0 to 127 reaches the value as it is.
        value.set(index, 128);
    }
}

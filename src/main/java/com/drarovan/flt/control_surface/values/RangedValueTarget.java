/*
 * Keeps a named value inside a HostConfig range and converts it to and from a 0..1 fraction for
 * controls; text for a display is built by formatting a value with a NumericFormatter over the
 * same range.
 */
package com.drarovan.flt.control_surface.values;

import unnamed.HostConfig;
import unnamed.NumericFormatter;
import unnamed.SimpleTruncatableString;
import unnamed.TruncatableString;

/**
 * A value of the document within a range, as the controls of a controller set it and its display
 * shows it: by its name, and its value as a fraction of the range or as a text.
 */
public class RangedValueTarget {
    private final String name;
    private final HostConfig range;
    private double value;

    public RangedValueTarget(final String name, final HostConfig range, final double value) {
        this.name = name;
        this.range = range;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public double getCurrentValue() {
        return value;
    }

    /** @return the value as a fraction of the range, from 0 at its minimum to 1 at its maximum. */
    public double getCurrentNormalizedValue() {
        // Linear: with minimum -10, maximum 10 and value 5, (5 + 10) / 20 = 0.75; the range's ends
        // must differ, or the result is NaN or infinite.
        return (value - range.minimum()) / (range.maximum() - range.minimum());
    }

    /** Sets the value to the fraction of the range. */
    public void setNormalizedValue(final double normalized) {
        // Inverse of getCurrentNormalizedValue: 0.75 in -10..10 gives -10 + 0.75 * 20 = 5; nothing
        // clamps, so a fraction outside 0..1 lands outside the range.
        value = range.minimum() + normalized * (range.maximum() - range.minimum());
    }

    /** @return the value as its text, which a display shows cut to the room it has. */
    public TruncatableString createTruncatableStringForValue(final double value) {
        // Formats the value passed in, not the stored one, so a caller can get text for any value
        // in the range.
        return new SimpleTruncatableString(new NumericFormatter(range).format(value, true, false));
    }
}

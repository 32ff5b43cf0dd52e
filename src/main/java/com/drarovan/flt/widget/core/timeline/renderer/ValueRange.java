/*
 * Holds a fixed minimum and maximum; the constructor keeps them as given and does not check that
 * min is at most max.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

/**
 * The values that the value axis of a grid shows.
 */
public class ValueRange {
    private final double min;
    private final double max;

    public ValueRange(final double min, final double max) {
        this.min = min;
        this.max = max;
    }

    public double getMin() {
        return min;
    }

    public double getMax() {
        return max;
    }
}

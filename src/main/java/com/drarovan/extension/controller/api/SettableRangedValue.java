package com.drarovan.extension.controller.api;

/**
 * A value within a range that a controller can set.
 */
public interface SettableRangedValue {
    /**
     * Sets the value to {@code value} out of {@code resolution} steps across the range.
     */
    void set(int value, int resolution);
}

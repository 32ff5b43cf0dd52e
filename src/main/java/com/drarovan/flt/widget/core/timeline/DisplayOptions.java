/*
 * Holds one immutable flag that fixes how items are drawn.
 */
package com.drarovan.flt.widget.core.timeline;

/**
 * How a timeline shows its items: with their details or plain.
 */
public class DisplayOptions {
    private final boolean enabled;

    public DisplayOptions(final boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * @return whether the items show their details.
     */
    public boolean isEnabled() {
        return enabled;
    }

    /** @return whether the items are shown plain, as filled shapes without their details. */
    public boolean isFilled() {
        // This is always the opposite of isEnabled, so exactly one of the two is true.
        return !enabled;
    }
}

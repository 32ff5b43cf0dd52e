/*
 * Holds one highlight of an item as four values that are set once in the constructor and never
 * change.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import unnamed.HighlightType;

/**
 * One highlight of an item: its type, whether the item matches it, whether it is listed and
 * whether it is armed.
 */
public class HighlightKey {
    /**
     * No equals or hashCode is defined, so two keys with the same four values are still distinct
     * entries in any hash map or set.
     */
    private final HighlightType type;
    private final boolean matching;
    private final boolean listed;
    private final boolean armed;

    public HighlightKey(final HighlightType type, final boolean matching, final boolean listed, final boolean armed) {
        this.type = type;
        this.matching = matching;
        this.listed = listed;
        this.armed = armed;
    }

    public HighlightType getType() {
        return type;
    }

    public boolean isMatching() {
        return matching;
    }

    public boolean isListed() {
        return listed;
    }

    public boolean isArmed() {
        return armed;
    }
}

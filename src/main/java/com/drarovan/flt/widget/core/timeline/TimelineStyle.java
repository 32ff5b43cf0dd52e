package com.drarovan.flt.widget.core.timeline;

import unnamed.Color;

/**
 * The colours with which the timeline paints its items.
 */
public interface TimelineStyle {
    /** The colour that a shadowed item turns towards. */
    Color getShadowColor();

    /** The colour that a selected item turns towards. */
    Color getSelectionColor();
}

/*
 * Base of the timeline's view parts; subclasses that move with the timeline override isScrollable.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.Widget;

/**
 * A part of a timeline's view.
 */
public class TimelineComponent extends Widget {

    /**
     * @return whether the part scrolls with the timeline; a plain part stays in place.
     */
    protected boolean isScrollable() {
        return false;
    }
}

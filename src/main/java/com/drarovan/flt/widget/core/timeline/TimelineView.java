/*
 * A clip model that serves as its own timeline and context. The constructor forwards all arguments
 * to ClipModel, getTimeline returns the view itself, and layoutDetails can be replaced at any
 * time.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.flt.widget.theme.Theme;

import unnamed.LayoutDetails;
import unnamed.Style;

/**
 * The view of a clip's timeline: a timeline with a value axis, placed in its parent.
 */
public class TimelineView extends ClipModel implements TimelineContext {

    public TimelineView(final double startTime, final double pixelsPerBeat, final int beatsPerMeasure,
                        final Theme theme, final double zoom, final long offset, final Style style) {
        super(startTime, pixelsPerBeat, beatsPerMeasure, theme, zoom, offset, style);
    }

    /**
     * @return the top of the view in its parent.
     */
    public double getTop() {
        // Same as getY: the top in the parent's coordinates.
        return getY();
    }

    /**
     * @return the timeline whose times the view shows: its own.
     */
    public TimelineModel getTimeline() {
        return this;
    }

    /**
     * Starts as a LayoutDetails made with null; setLayoutDetails replaces it outright.
     */
    private LayoutDetails layoutDetails = new LayoutDetails(null);

    /** @return how the view lays out its lanes: all lanes, unless set. */
    public LayoutDetails getLayoutDetails() {
        return layoutDetails;
    }

    public void setLayoutDetails(final LayoutDetails layoutDetails) {
        this.layoutDetails = layoutDetails;
    }
}

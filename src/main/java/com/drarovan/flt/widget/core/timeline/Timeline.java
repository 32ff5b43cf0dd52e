/*
 * A zoomed, scrolled timeline element. The constructor's zoom becomes the element's pixels per
 * beat, which getZoom hands back, and both conversions apply the fixed scroll offset.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.flt.widget.theme.Theme;

/**
 * A timeline element that is zoomed and scrolled: a time's x is its beats from the start, times
 * the zoom, less the scroll offset.
 */
public class Timeline extends TimelineElement {
    private final double scrollOffset;

    public Timeline(final double startTime, final double zoom, final double scrollOffset, final int beatsPerMeasure,
                    final Theme theme) {
        super(startTime, zoom, beatsPerMeasure, theme);
        this.scrollOffset = scrollOffset;
    }

    public double getZoom() {
        return getPixelsPerBeat();
    }

    public double getScrollOffset() {
        return scrollOffset;
    }

    @Override
    public double timeToX(final double time) {
        return TimelineMath.timeToX(time, getStartTime(), getPixelsPerBeat(), scrollOffset, 1);
    }

    @Override
    public double xToTime(final double x) {
        // Inverse of timeToX: with start 0, zoom 10 and scroll 50, time 8 maps to x 30, and x 30
        // maps back to (30 + 50) / 10 = 8.
        return getStartTime() + (x + scrollOffset) / getPixelsPerBeat();
    }
}

package com.drarovan.flt.widget.core.timeline;

import com.drarovan.flt.widget.theme.Theme;

/**
 * A timeline element that is zoomed and scrolled: a time's x is its beats from the start, times
 * the zoom, less the scroll offset.
 */
public class Timeline extends TimelineElement {
    private final double startTime;
    private final double zoom;
    private final double scrollOffset;

    public Timeline(final double startTime, final double zoom, final double scrollOffset, final int beatsPerMeasure,
                    final Theme theme) {
        super(startTime, zoom, beatsPerMeasure, theme);
        this.startTime = startTime;
        this.zoom = zoom;
        this.scrollOffset = scrollOffset;
    }

    public double getStartTime() {
        return startTime;
    }

    public double getZoom() {
        return zoom;
    }

    public double getScrollOffset() {
        return scrollOffset;
    }

    @Override
    public double timeToX(final double time) {
        return TimelineMath.timeToX(time, startTime, zoom, scrollOffset, 1);
    }

    @Override
    public double xToTime(final double x) {
        return startTime + (x + scrollOffset) / zoom;
    }
}

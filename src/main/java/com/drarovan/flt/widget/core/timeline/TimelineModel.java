/*
 * Maps time to x and back. The default methods derive the time per pixel and the pixel aliases
 * from the two abstract conversions, so an implementer supplies only timeToX and xToTime.
 */
package com.drarovan.flt.widget.core.timeline;

/**
 * The scale of a timeline: where a time lies in x and back.
 */
public interface TimelineModel {
    double timeToX(double time);

    double xToTime(double x);

    /**
     * @return the scale of the view, this model.
     */
    default TimelineModel getScale() {
        return this;
    }

    /**
     * @return the time that one pixel spans.
     */
    default double getTimePerPixel() {
        // On a linear scale of 20 pixels a beat this is 0.05 beats; a constant scroll offset
        // cancels out in the difference.
        return xToTime(1) - xToTime(0);
    }

    /** @return the pixel of a time: its x. */
    default double timeToPixel(final double time) {
        return timeToX(time);
    }

    default double pixelToTime(final double pixel) {
        return xToTime(pixel);
    }

    /** @return whether the timeline's time is the clips' own, unwarped; a plain timeline's is. */
    default boolean isStraightTime() {
        return true;
    }
}

/*
 * Holds a timeline's zoom as one mutable number of pixels per beat, which get reads and set
 * replaces in place.
 */
package com.drarovan.flt.widget.core.timeline;

/**
 * The zoom of a timeline: how many pixels a beat spans.
 */
public class ZoomValue {
    private double pixelsPerBeat;

    public ZoomValue(final double pixelsPerBeat) {
        this.pixelsPerBeat = pixelsPerBeat;
    }

    public double get() {
        return pixelsPerBeat;
    }

    public void set(final double pixelsPerBeat) {
        this.pixelsPerBeat = pixelsPerBeat;
    }
}

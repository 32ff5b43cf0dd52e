/*
 * Describes how one point is painted: the stroke and fill styles are fixed when the object is
 * built, while the size can be changed afterwards through setSize.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ColorStyle;

/**
 * How a point of a lane is painted: its outline, its fill and its size in pixels.
 */
public class PointStyle {
    private final ColorStyle stroke;
    private final ColorStyle fill;
    /**
     * Stored as a float so that setSize accepts fractions, but getSize truncates toward zero, so a
     * size of 8.9 reads back as 8 and 0.5 reads back as 0.
     */
    private float size = 8;

    public static PointStyle create(final ColorStyle stroke, final ColorStyle fill) {
        return new PointStyle(stroke, fill);
    }

    protected PointStyle(final ColorStyle stroke, final ColorStyle fill) {
        this.stroke = stroke;
        this.fill = fill;
    }

    public ColorStyle getStroke() {
        return stroke;
    }

    public ColorStyle getFill() {
        return fill;
    }

    /** @return the size in whole pixels; a new point is 8. */
    public int getSize() {
        return (int) size;
    }

    public void setSize(final float size) {
        this.size = size;
    }
}

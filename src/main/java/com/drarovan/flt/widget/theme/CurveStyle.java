/*
 * Holds an immutable pair of colour styles, one for the line and one for the fill under it, set
 * once through create or the protected constructor that subclasses can call.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ColorStyle;

/**
 * How the curve between the points of a lane is painted: its line and the fill under it.
 */
public class CurveStyle {
    private final ColorStyle stroke;
    private final ColorStyle fill;

    public static CurveStyle create(final ColorStyle stroke, final ColorStyle fill) {
        return new CurveStyle(stroke, fill);
    }

    protected CurveStyle(final ColorStyle stroke, final ColorStyle fill) {
        this.stroke = stroke;
        this.fill = fill;
    }

    public ColorStyle getStroke() {
        return stroke;
    }

    public ColorStyle getFill() {
        return fill;
    }
}

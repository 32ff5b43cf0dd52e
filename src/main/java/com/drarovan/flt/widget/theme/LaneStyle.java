/*
 * Stores a named lane style built from a theme's palette and picks the point or curve style that
 * fits a state. init must run to set the name and palette, and configure to set the seven point
 * and curve styles. Until then toString, getPalette and every getter return null.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ColorPalette;

/**
 * How a lane of points joined by a curve is painted, in each state of its points and curve.
 */
public class LaneStyle extends WidgetStyle {
    private String name;
    private PointStyle point;
    private PointStyle selectedPoint;
    private PointStyle highlightedPoint;
    private PointStyle selectedHighlightedPoint;
    private PointStyle lastPoint;
    private CurveStyle curve;
    private CurveStyle highlightedCurve;

    protected LaneStyle() {
        super("Lane");
    }

    private ColorPalette palette;

    /** Names the style; the theme is the one whose colours the style is made from. */
    protected void init(final CoreNodeHandle theme, final String name) {
        // The name is held only so that toString can show it.
        this.name = name;
        // Keeps the palette object that exists now; if the theme later returns a different
        // palette, this style does not follow it.
        this.palette = theme.getColorPalette();
    }

    /** @return the named colours of the theme that the style is made from. */
    public ColorPalette getPalette() {
        return palette;
    }

    protected void configure(final PointStyle point, final PointStyle selectedPoint,
                             final PointStyle highlightedPoint, final PointStyle selectedHighlightedPoint,
                             final PointStyle lastPoint, final CurveStyle curve,
                             final CurveStyle highlightedCurve) {
        // Each reference is stored as given, with no null check, so a null here comes back from
        // the matching getter.
        this.point = point;
        this.selectedPoint = selectedPoint;
        this.highlightedPoint = highlightedPoint;
        this.selectedHighlightedPoint = selectedHighlightedPoint;
        this.lastPoint = lastPoint;
        this.curve = curve;
        this.highlightedCurve = highlightedCurve;
    }

    /** @return the point in the state: selected, under the pointer, or both. */
    public PointStyle getPoint(final boolean selected, final boolean highlighted) {
        // The highlighted flag is tested first; for example, selected=true and highlighted=false
        // skips this branch and returns selectedPoint, while both true returns
        // selectedHighlightedPoint.
        if (highlighted) {
            return selected ? selectedHighlightedPoint : highlightedPoint;
        }
        return selected ? selectedPoint : point;
    }

    /** @return the last point of the lane. */
    public PointStyle getLastPoint() {
        return lastPoint;
    }

    /** @return the curve, under the pointer or not. */
    public CurveStyle getCurve(final boolean highlighted) {
        // Choosing between two stored styles, so a null highlightedCurve is returned as it is,
        // with no fallback to curve.
        return highlighted ? highlightedCurve : curve;
    }

    @Override
    public String toString() {
        // Returns null until init has run.
        return name;
    }
}

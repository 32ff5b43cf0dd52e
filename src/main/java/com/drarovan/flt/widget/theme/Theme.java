/*
 * Holds five colours, fixed at construction, for the timeline's lines, grid and ranges. Text
 * colour and toggle style are never stored here; each call reads them fresh from
 * StyleSheet.DEFAULT, so the constructor's arguments have no effect on them.
 */
package com.drarovan.flt.widget.theme;

import unnamed.Color;
import unnamed.ColorStyle;
import unnamed.StyleSheet;
import unnamed.ToggleStyle;

/**
 * The colours that a timeline paints its grid and its time ranges with.
 */
public class Theme {
    private final Color lineColor;
    private final Color highlightColor;
    private final Color gridColor;
    private final ColorStyle rangeLineColor;
    private final ColorStyle rangeFillColor;

    /**
     * @param lineColor the time lines.
     * @param highlightColor the highlighted time lines.
     * @param gridColor the lines between rows of values.
     * @param rangeLineColor the edges of a time range.
     * @param rangeFillColor the inside of a time range.
     */
    public Theme(final Color lineColor, final Color highlightColor, final Color gridColor,
                 final ColorStyle rangeLineColor, final ColorStyle rangeFillColor) {
        this.lineColor = lineColor;
        this.highlightColor = highlightColor;
        this.gridColor = gridColor;
        this.rangeLineColor = rangeLineColor;
        this.rangeFillColor = rangeFillColor;
    }

    /**
     * A single lookup serves both line kinds: callers pass whether the line is highlighted, and
     * the method picks the matching one of the two stored colours.
     */
    public Color getLineColor(final boolean highlighted) {
        return highlighted ? highlightColor : lineColor;
    }

    public Color getGridColor() {
        return gridColor;
    }

    public ColorStyle getRangeLineColor() {
        return rangeLineColor;
    }

    public ColorStyle getRangeFillColor() {
        return rangeFillColor;
    }

    /** @return the colour of text on the theme's panels: the style sheet's. */
    public ColorStyle getTextColor() {
        // Nothing is cached: every call goes back to StyleSheet.DEFAULT, and none of the colours
        // stored in this object take part.
        return StyleSheet.DEFAULT.getColourScheme().getTextStyle();
    }

    /** @return the style of toggle buttons on the theme's panels: the style sheet's default. */
    public ToggleStyle getToggleStyle() {
        return StyleSheet.DEFAULT.getToggleStyles().getDefault();
    }
}

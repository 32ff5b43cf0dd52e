package com.drarovan.flt.widget.theme;

import unnamed.Color;

/**
 * The colours that a timeline paints its grid with.
 */
public class Theme {
    private final Color lineColor;
    private final Color highlightColor;
    private final Color gridColor;

    /**
     * @param lineColor the time lines.
     * @param highlightColor the highlighted time lines.
     * @param gridColor the lines between rows of values.
     */
    public Theme(final Color lineColor, final Color highlightColor, final Color gridColor) {
        this.lineColor = lineColor;
        this.highlightColor = highlightColor;
        this.gridColor = gridColor;
    }

    public Color getLineColor(final boolean highlighted) {
        return highlighted ? highlightColor : lineColor;
    }

    public Color getGridColor() {
        return gridColor;
    }
}

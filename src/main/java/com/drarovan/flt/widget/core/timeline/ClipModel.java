/*
 * A timeline element that adds a fixed value-axis zoom, a pixel offset and a style to the shared
 * time scale. The values are only read back, and the value span is taken from the widget's current
 * height.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.flt.widget.theme.Theme;

import unnamed.Style;

/**
 * A timeline with a value axis from bottom to top: at zoom 1 its values span its height, and the
 * offset moves them down by that many pixels.
 */
public class ClipModel extends TimelineElement {
    /**
     * Zoom, offset and style are final, so changing any of them means building a new model.
     */
    private final double zoom;
    private final long offset;
    private final Style style;

    public ClipModel(final double startTime, final double pixelsPerBeat, final int beatsPerMeasure, final Theme theme,
                     final double zoom, final long offset, final Style style) {
        super(startTime, pixelsPerBeat, beatsPerMeasure, theme);
        this.zoom = zoom;
        this.offset = offset;
        this.style = style;
    }

    /**
     * @return the pixels that the values span at zoom 1.
     */
    public int getDivisions() {
        // The height is cut to a whole number: a height of 127.6 gives 127 divisions, and a height
        // under 1 gives 0.
        return (int) getHeight();
    }

    public long getOffset() {
        return offset;
    }

    public double getZoom() {
        return zoom;
    }

    public Style getStyle() {
        return style;
    }
}

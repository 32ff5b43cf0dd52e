/*
 * A timeline element that keeps one clip style, fixed at construction, alongside the shared time
 * scale; the row height is read live from the widget.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.flt.widget.theme.Theme;

import unnamed.ClipStyle;

/**
 * A row of a timeline that shows clips in the style given.
 */
public class ClipRowModel extends TimelineElement {
    private final ClipStyle clipStyle;

    public ClipRowModel(final double startTime, final double pixelsPerBeat, final int beatsPerMeasure,
                        final Theme theme, final ClipStyle clipStyle) {
        super(startTime, pixelsPerBeat, beatsPerMeasure, theme);
        this.clipStyle = clipStyle;
    }

    public ClipStyle getClipStyle() {
        return clipStyle;
    }

    /**
     * @return the height of the row: the widget's.
     */
    public int getRowHeight() {
        // The height is truncated rather than rounded, so a height of 23.9 reports a row 23 pixels
        // high.
        return (int) getHeight();
    }
}

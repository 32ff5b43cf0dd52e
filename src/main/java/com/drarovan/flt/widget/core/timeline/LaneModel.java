/*
 * Adds three values to the timeline element's time scale (start time, pixels per beat, beats per
 * measure and theme), each fixed at construction and exposed by a getter: a style, a session and
 * label fonts.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.flt.widget.theme.Theme;

import unnamed.LabelFonts;
import unnamed.Style;

/**
 * A lane of a timeline, the row that its clips are drawn in, with the fonts of their labels and
 * the session whose current target the lane shows.
 */
public class LaneModel extends TimelineElement {
    private final Style style;
    private final TimelineSession session;
    private final LabelFonts labelFonts;

    public LaneModel(final double startTime, final double pixelsPerBeat, final int beatsPerMeasure, final Theme theme,
                     final Style style, final TimelineSession session, final LabelFonts labelFonts) {
        // The time scale goes to the superclass; the other three are stored as given, with no null
        // checks.
        super(startTime, pixelsPerBeat, beatsPerMeasure, theme);
        this.style = style;
        this.session = session;
        this.labelFonts = labelFonts;
    }

    public Style getStyle() {
        return style;
    }

    public TimelineSession getSession() {
        return session;
    }

    public LabelFonts getLabelFonts() {
        return labelFonts;
    }
}

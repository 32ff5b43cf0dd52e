/*
 * A widget that converts between beats and x on a linear scale and carries the timeline's theme
 * and time grid. The grid is built with this element as its model, so every setScale changes the
 * grid's spacing, snapping and lines on the next query. The colour getters read the theme given at
 * construction.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.flt.widget.theme.Theme;
import com.drarovan.graphics.Gradient;

import unnamed.Color;
import unnamed.ColorStyle;
import unnamed.DefaultTheme;
import unnamed.Localization;
import unnamed.PatternFactory;
import unnamed.Widget;

/**
 * A widget that shows time from left to right: its scale puts a time (in beats) at
 * {@code (time - startTime) * pixelsPerBeat}, and its time grid has the given beats per measure.
 */
public class TimelineElement extends Widget implements TimelineModel {
    private double startTime;
    /**
     * Must not be 0, because xToTime divides by it.
     */
    private double pixelsPerBeat;
    private final TimeGrid sweeper;
    private final Theme theme;
    private final DisplayOptions displayOptions = new DisplayOptions(true);

    public TimelineElement(final double startTime, final double pixelsPerBeat, final int beatsPerMeasure,
                           final Theme theme) {
        this.startTime = startTime;
        this.pixelsPerBeat = pixelsPerBeat;
        this.sweeper = new TimeGrid(this, beatsPerMeasure);
        this.theme = theme;
    }

    public double getStartTime() {
        return startTime;
    }

    public double getPixelsPerBeat() {
        return pixelsPerBeat;
    }

    /** Sets the scale: the time at x 0, and the pixels that a beat spans. */
    public void setScale(final double startTime, final double pixelsPerBeat) {
        this.startTime = startTime;
        this.pixelsPerBeat = pixelsPerBeat;
    }

    @Override
    public double timeToX(final double time) {
        return (time - startTime) * pixelsPerBeat;
    }

    @Override
    public double xToTime(final double x) {
        // Inverse of timeToX: with start 2 and 50 pixels a beat, x 100 gives 2 + 100 / 50 = 4.
        return startTime + x / pixelsPerBeat;
    }

    /** @return the beats that the element's width spans, whole ones. */
    @Override
    public long getLength() {
        // Rounds up: a width of 250 at 100 pixels a beat spans 2.5 beats and reports 3, while a
        // width of 0 reports 0.
        return (long) Math.ceil(xToTime(getWidth()) - xToTime(0));
    }

    public TimeGrid getSweeper() {
        return sweeper;
    }

    public Theme getTheme() {
        return theme;
    }

    /**
     * @return the colour of the time lines, highlighted or not.
     */
    public Color getColor(final boolean highlighted) {
        return theme.getLineColor(highlighted);
    }

    /** @return the colour of the markers: the highlighted line colour. */
    public Color getMarkerColor() {
        return getColor(true);
    }

    /** @return the theme that the element's styles come from. */
    public DefaultTheme getCoreHandle() {
        // Comes from the Localization singleton, not from the theme the element holds.
        return Localization.getInstance().getDefaultTheme();
    }

    public Color getGridColor() {
        return theme.getGridColor();
    }

    /**
     * @return grid lines that fade out from the top to the bottom of the timeline.
     */
    public PatternFactory getPaintPattern() {
        // The lambda reads the height and grid colour of the timeline it is applied to, not those
        // of this element. It fades from that colour at the top to the same colour with alpha 0 at
        // the bottom.
        return timeline -> {
            final Gradient gradient = Gradient.linear(0, 0, 0, timeline.getHeight());
            gradient.addStop(0, timeline.getGridColor());
            gradient.addStop(1, timeline.getGridColor().withAlpha(0f));
            return gradient;
        };
    }

    /**
     * @return the colour behind the timeline's items.
     */
    public ColorStyle getBackgroundColor() {
        return ColorStyle.SAME_AS_BACKGROUND;
    }

    public DisplayOptions getDisplayOptions() {
        return displayOptions;
    }
}

/*
 * Draws one-pixel horizontal lines with the graphics output. renderSegment maps a segment's start
 * and end times through the timeline model to x and draws at the vertical middle of the bounds,
 * offset by the given origin. renderTrack draws across a track at a given y. Both go through
 * drawLine, which does nothing until setDrawStroke(true) and reads the snap and highlight flags at
 * draw time, so the setters take effect on the next draw.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.flt.widget.core.timeline.TimelineContext;
import com.drarovan.flt.widget.core.timeline.TimelineElement;
import com.drarovan.flt.widget.core.timeline.TimelineMath;
import com.drarovan.flt.widget.core.timeline.TimelineModel;
import com.drarovan.graphics.GraphicsOutput;

import unnamed.Bounds2;
import unnamed.Color;
import unnamed.Layout;
import unnamed.Segment;
import unnamed.SegmentRenderer;
import unnamed.Track;
import unnamed.Widget;

/**
 * Draws value lines: a horizontal line over each segment of a timeline, in the middle of the
 * bounds, and the line of a value range across a track.
 */
public class ValueLineRenderer implements SegmentRenderer {
    private final GraphicsOutput graphics;
    private final TimelineContext context;
    private final TimelineModel model;
    private final Bounds bounds;
    private final Bounds2 valueRange;
    private boolean drawStroke;
    private boolean snapToPixels;
    private boolean highlighted;

    public ValueLineRenderer(final GraphicsOutput graphics, final TimelineContext context, final TimelineModel model,
                             final Layout layout, final Bounds bounds, final Bounds2 valueRange) {
        this.graphics = graphics;
        this.context = context;
        this.model = model;
        this.bounds = bounds;
        this.valueRange = valueRange;
    }

    public void setDrawStroke(final boolean drawStroke) {
        this.drawStroke = drawStroke;
    }

    public void setSnapToPixels(final boolean snapToPixels) {
        this.snapToPixels = snapToPixels;
    }

    public void setHighlighted(final boolean highlighted) {
        this.highlighted = highlighted;
    }

    public TimelineContext getContext() {
        return context;
    }

    /** @return the context as a timeline widget, or null if it is none. */
    public TimelineElement getTimeline() {
        return context instanceof TimelineElement timeline ? timeline : null;
    }

    /** @return the context as a widget, or null if it is none. */
    public Widget getModel() {
        return context instanceof Widget widget ? widget : null;
    }

    /** @return how wide the line of the value range is on the track: all of it. */
    protected double measureWidth(final Track track, final Bounds2 valueRange) {
        // Subclasses may override this to draw over only part of the track.
        return track.getRight() - track.getLeft();
    }

    /** Draws the line of the value range across the track, at y. */
    public void renderTrack(final Track track, final double y) {
        // The line starts at the track's left edge and runs measureWidth to the right, so with the
        // default width it ends at the track's right edge.
        drawLine(track.getLeft(), track.getLeft() + measureWidth(track, valueRange), y);
    }

    @Override
    public void renderSegment(final Segment segment, final double originX, final double originY) {
        // Example: origin (10, 5), segment times mapped to 100 and 250, bounds y 20 and height 40
        // give a line from x 110 to x 260 at y 45.
        drawLine(originX + model.timeToX(segment.getStart()), originX + model.timeToX(segment.getEnd()),
                originY + bounds.getY() + bounds.getHeight() / 2.0);
    }

    private void drawLine(final double x1, final double x2, final double y) {
        // Stroke drawing is off by default, since the field starts false; while it is off, no path
        // is started or stroked.
        if (!drawStroke) {
            return;
        }
        // Only y is snapped; the x ends are used as given.
        final double lineY = snapToPixels ? TimelineMath.snap(y) : y;
        graphics.setStrokeWidth(1.0);
        graphics.moveTo(x1, lineY);
        graphics.lineTo3(x2, lineY);
        // The paint is set after the path is built and before strokePath, so the line takes the
        // highlight colour exactly while highlighted is set.
        graphics.setPaint2(highlighted ? Color.HIGHLIGHT : Color.GRAY);
        graphics.strokePath();
    }
}

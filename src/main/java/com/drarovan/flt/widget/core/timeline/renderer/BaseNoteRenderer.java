/*
 * Draws a lane's notes as rectangles. paintNote maps the note's start to x and asks the subclass,
 * through computeExtent, for the length in time to draw. It then fills or strokes a box from that
 * x to the end's x over the full height of the bounds. The lane, context, curve set and flags
 * passed to the constructor are not kept.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.flt.widget.core.timeline.LaneModel;
import com.drarovan.flt.widget.core.timeline.TimelineModel;
import com.drarovan.graphics.GraphicsOutput;

import java.util.List;

import unnamed.Color;
import unnamed.LineRenderer;
import unnamed.RenderContext;
import unnamed.SpanModel;

/**
 * Base of the renderers of a lane's notes: each note is drawn from its start over its extent, the
 * full height of the bounds; overlay renderers outline the notes over the lane's other content,
 * the others fill them.
 */
public abstract class BaseNoteRenderer {
    private final GraphicsOutput graphics;
    private final TimelineModel timeline;
    private final Bounds bounds;

    protected BaseNoteRenderer(final GraphicsOutput graphics, final LaneModel lane, final TimelineModel timeline,
                               final RenderContext context, final Bounds bounds, final List curveSet,
                               final long changeFlags, final long refreshFlags) {
        this.graphics = graphics;
        this.timeline = timeline;
        this.bounds = bounds;
    }

    /** @return whether the notes are outlined over the lane's other content, not filled. */
    abstract boolean isOverlay();

    /**
     * @param singlePixel the time one pixel spans.
     * @param laneEnd the time, from the note's start, where its lane ends.
     * @return the length in time that the note is drawn over.
     */
    protected abstract double computeExtent(LineRenderer lane, double singlePixel, double laneEnd);

    /** @return the extent of a span: up to the lane's end, and at least one pixel. */
    protected double computeSpanExtent(final SpanModel span, final double singlePixel, final double laneEnd) {
        // When the lane ends within one pixel of the start, the extent grows to that pixel. For
        // example, laneEnd 0.01 with 0.25 per pixel gives 0.25.
        return Math.max(laneEnd, singlePixel);
    }

    /** Draws a note that starts at a time, in a colour. */
    public void paintNote(final LineRenderer note, final double start, final double laneEnd, final Color color) {
        final double x = timeline.timeToX(start);
        // Passes the time one pixel spans, so an override can hold a minimum width, as
        // computeSpanExtent does.
        final double extent = computeExtent(note, timeline.getTimePerPixel(), laneEnd);
        // The width is measured between mapped x values, from the start's x to the x of start plus
        // extent.
        final double width = timeline.timeToX(start + extent) - x;
        graphics.setPaint(color);
        graphics.addRect(x, bounds.getTop(), width, bounds.getBottom() - bounds.getTop());
        // The paint is set once before the branch, so the outline and the fill take the same
        // colour.
        if (isOverlay()) {
            graphics.stroke();
        }
        else {
            graphics.fillPath();
        }
    }


}

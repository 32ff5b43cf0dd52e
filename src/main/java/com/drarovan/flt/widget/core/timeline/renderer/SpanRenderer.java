/*
 * Draws each note of a span as a rectangle in its state's colour. x is the span's left plus the
 * time-to-x mapping of the start, and the width is the mapped end minus the mapped start. Selected
 * notes get the drag offset in x through computeHighlightedX; others go through computeX. While
 * isFiltered holds, notes whose start x lies outside the bounds' columns are skipped. usesPreview
 * chooses between stroking and filling.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.flt.widget.core.timeline.LaneModel;
import com.drarovan.flt.widget.core.timeline.TimelineModel;
import com.drarovan.graphics.GraphicsOutput;

import java.util.List;

import unnamed.HitSpace;
import unnamed.Item;
import unnamed.ItemModel;
import unnamed.LineRenderer;
import unnamed.NoteModel;
import unnamed.NoteState;

/**
 * Paints the notes of a span of a lane, each from its start time to its end time in its state's
 * colour. The span's x 0 lies at the span's left; selected notes are drawn shifted by the drag
 * offset.
 */
public abstract class SpanRenderer {
    /** Which notes are selected. */
    protected final HitSpace startPosition;
    private final GraphicsOutput graphics;
    private final TimelineModel timeline;
    private final Bounds bounds;
    /**
     * In pixels, and added only to the x of selected notes.
     */
    private final int dragOffset;

    protected SpanRenderer(final GraphicsOutput graphics, final LaneModel lane, final TimelineModel timeline,
                           final HitSpace hitSpace, final Bounds bounds, final long mode, final int dragOffset,
                           final List models) {
        this.graphics = graphics;
        this.timeline = timeline;
        this.startPosition = hitSpace;
        this.bounds = bounds;
        this.dragOffset = dragOffset;
    }

    /** @return whether notes are drawn as a preview: outlined, not filled. */
    boolean usesPreview() {
        return false;
    }

    /** @return whether notes that start outside the bounds are skipped. */
    boolean isFiltered() {
        // Only the start x is tested, so a note starting left of the bounds is dropped even if its
        // end lies inside.
        return true;
    }

    /**
     * @param left the x of the span's left.
     * @param start the time of the item's start.
     * @return the x of the item's start.
     */
    protected double computeX(final Item item, final LineRenderer state, final long aspect, final double left,
                              final double start, final double width) {
        // Casts to NoteModel, so an Item that is not a NoteModel throws ClassCastException.
        return computeX((NoteModel) item, left, start);
    }

    protected double computeX(final NoteModel note, final double left, final double start) {
        // With left 50 and a start that maps to x 30, the note starts at x 80.
        return left + timeline.timeToX(start);
    }

    /** @return the x of a selected note's start, moved by the drag offset. */
    protected double computeHighlightedX(final NoteModel note, final double left, final double start) {
        // Same as computeX plus the drag offset: left 50, mapped x 30 and drag 12 give 92.
        return left + timeline.timeToX(start) + dragOffset;
    }

    /**
     * Draws a note from its start to its end time, between a top and a height.
     *
     * @param left the x of the span's left.
     * @param width the width of the span.
     */
    public void paintNote(final ItemModel peer, final NoteModel note, final NoteState state, final double left,
                          final double width, final double start, final double end, final double top,
                          final double height, final int layer, final boolean selected, final boolean focused,
                          final boolean hovered, final boolean muted, final boolean active, final boolean enabled) {
        // Selected notes bypass the overridable computeX and its layer argument.
        final double x = selected ? computeHighlightedX(note, left, start)
                : computeX(note, state, layer, left, start, width);
        // The right edge is exclusive, so a start x equal to bounds.getRight() is skipped.
        if (isFiltered() && (x < bounds.getLeft() || x >= bounds.getRight())) {
            return;
        }
        // The width ignores the drag offset, so dragging moves a note without resizing it.
        final double w = timeline.timeToX(end) - timeline.timeToX(start);
        graphics.setPaint(state.getColor());
        graphics.addRect(x, top, w, height);
        // The path is either stroked or filled, never both.
        if (usesPreview()) {
            graphics.stroke();
        }
        else {
            graphics.fillPath();
        }
    }
}

/*
 * Draws an outline for an item at a time position, as a square whose side is the renderer's
 * length, placed vertically at startPosition. Bounds come from getOutlineBounds, which snaps the
 * time's x to a pixel, and both getBounds and paintOutline use it. paintOutline skips outlines
 * that miss the clip bounds and otherwise strokes a closed path, in a colour chosen from
 * ownership, hover, selection, play and focus state, with stroke width from getScale.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.flt.widget.core.timeline.ClipModel;
import com.drarovan.flt.widget.core.timeline.TimelineMath;
import com.drarovan.flt.widget.core.timeline.TimelineModel;
import com.drarovan.graphics.GraphicsOutput;

import unnamed.ClipItem;
import unnamed.ClipPainter;
import unnamed.Color;
import unnamed.LineRenderer;
import unnamed.OutlineItem;
import unnamed.OutlineRange;

public class OutlineRenderer extends RangeRenderer
{
    public OutlineRenderer(final GraphicsOutput g, final ClipModel clipModel, final TimelineModel timeLineModel,
                           final ClipPainter clipRenderer, final Bounds bounds, final int track, final double startPosition,
                           final double length)
    {
        super(g, clipModel, timeLineModel, clipRenderer, bounds, track, startPosition, length);
    }

    @Override
    protected double getRows(final Object clip, final double xUnit)
    {
        // Returns the length field, so the row count equals the square's side.
        return length;
    }

    @Override
    public DoubleRectangle getOutlineBounds(final OutlineItem clip, final OutlineRange bounds,
                                            final LineRenderer baseClipRenderer,
                                            final double t, final double scrollPitchNote, final double h1, final long width)
    {
        // Placed half a pixel left of the snapped position.
        final double x = TimelineMath.snapToPixel(timeToX(t)) - 0.5;
        // startPosition gives the y and length both the width and height; the width argument is
        // not read.
        return new DoubleRectangle(x, startPosition, length, length);
    }
    /**
     * Forwards with null item and range, which getOutlineBounds does not read.
     */
    @Override public DoubleRectangle getBounds(final unnamed.ItemHost s, final unnamed.ItemModel m, final LineRenderer l, final double t, final double a, final double o, final long w) { return getOutlineBounds(null, null, l, t, a, o, w); }

    @Override
    public void paintOutline(final OutlineItem outlineTracker, final OutlineRange outlineRange,
                             final ClipItem selectedClip, final LineRenderer clipRenderer,
                             final double t, final double scrollPitchNote, final double h, final int track, final boolean isSelected,
                             final boolean playedSomeTime, final boolean focused)
    {
        // The int track is widened into the long width parameter, which getOutlineBounds does not
        // read.
        final DoubleRectangle outline = getOutlineBounds(outlineTracker, outlineRange, clipRenderer, t, scrollPitchNote, h, track);

        // A null selected clip counts as owned.
        final boolean isOwned = selectedClip == null || selectedClip.isOwnedBy(clipRenderer);
        if (!outline.intersects(this.clipBounds)) {
            return;
        }

        final boolean isHoveredClip = getHitTester().isHovered(outlineTracker);
        final GraphicsOutput graphics = getGraphics();
        final Color outlineColor = getOutlineColor(isOwned, isHoveredClip, isSelected,
                playedSomeTime, focused, outlineTracker.isActive());

        graphics.setStrokeWidth(getScale());
        graphics.setPaint2(outlineColor);
        final double x = outline.getX();
        final double y = outline.getY();
        final double w = outline.getWidth();
        final double h1 = outline.getHeight();

        // Path: along the top, down one unit at the right, a diagonal to one unit right of the
        // bottom-left corner, then along the bottom and up the left side back to the start.
        graphics.moveTo(x, y);
        graphics.lineTo3(x + w, y);
        graphics.lineTo3(x + w, y + 1);
        graphics.lineTo3(x + 1, y + h1);
        graphics.lineTo3(x, y + h1);
        graphics.lineTo3(x, y);
        graphics.strokePath();
    }
}

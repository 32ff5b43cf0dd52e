/*
 * Traces an envelope handle's ramp as a polyline inside one row and strokes it; hit-testing is
 * left to subclasses. The ramp's x range comes from getTop and getBottom, which map the handle's
 * end and length through the timeline from the x of local time 0, then is cut to the bounds'
 * columns. Row top and height are fixed at construction and give the vertical placement through
 * computeOffset and getEndX. isFlipped picks bipolar or plain sampling, and the render context
 * supplies the stroke width.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.DoublePoint;
import com.drarovan.flt.widget.core.timeline.LaneModel;
import com.drarovan.flt.widget.core.timeline.TimelineModel;
import com.drarovan.graphics.GraphicsOutput;

import unnamed.Color;
import unnamed.EnvelopeHandle;
import unnamed.LineRenderer;
import unnamed.PaintTarget;
import unnamed.RenderContext;
import unnamed.SpanModel;
import unnamed.TimelineItem;

/**
 * Paints and hit-tests the handles of an envelope in one row of a lane: a handle's ramp is drawn
 * as its curve, value 0 at the bottom of the row and 1 at its top, 1 px in from either edge.
 * Flipped rows show bipolar values.
 */
public abstract class RowRenderer {
    private final TimelineModel timeline;
    private final RenderContext context;
    private final Bounds bounds;
    private final long rowTop;
    private final int rowHeight;

    protected RowRenderer(final GraphicsOutput graphics, final LaneModel lane, final TimelineModel timeline,
                          final RenderContext context, final Bounds bounds, final long rowTop, final int rowHeight) {
        this.timeline = timeline;
        this.context = context;
        this.bounds = bounds;
        this.rowTop = rowTop;
        this.rowHeight = rowHeight;
    }

    /** @return whether the row shows bipolar values. */
    abstract boolean isFlipped();

    /**
     * @return the x at which the handle is placed, for a handle whose local time 0 lies at x
     * {@code left}.
     */
    protected abstract double computeEdge(TimelineItem handle, LineRenderer model, long base, double left,
                                          double top, double width);

    /**
     * @param origin the time of the item's local time 0, plus {@code offset}.
     * @param point the point, in the renderer's pixels.
     * @return whether the handle lies under the point.
     */
    public abstract boolean hitTest(TimelineItem item, TimelineItem owner, LineRenderer model, double origin,
                                    double offset, double bottom, int flags, DoublePoint point);

    public abstract boolean hitTest(Object item, TimelineItem owner, LineRenderer model, double origin,
                                    double offset, double bottom, int flags, DoublePoint point);

    /**
     * Draws the ramp of the handle, whose local time 0 lies at x {@code left}, where it crosses
     * the renderer's bounds; the selected handle in white.
     */
    public void paint(final PaintTarget gc, final EnvelopeHandle handle, final SpanModel model, final double left,
                      final double width, final double top, final double bottom, final double cy,
                      final double cursor, final int level, final boolean selected, final boolean overlay,
                      final boolean mouseIn, final boolean active, final boolean rightBound,
                      final boolean leftBound) {
        final GraphicsOutput g = gc.getGraphics();
        // x0 and x1 are the ramp's start and end x, cut to the bounds' columns; a ramp wholly
        // outside draws nothing.
        final double x0 = Math.max(getTop(handle, left, top), bounds.getLeft());
        final double x1 = Math.min(getBottom(handle, left, top), bounds.getRight());
        if (x1 <= x0) {
            return;
        }
        // The line is inset 1 px on each side. A row at top 100 with height 20 gives baseY 101 and
        // height 18, so value 1 lands at y 101 and value 0 at y 119.
        final double baseY = computeOffset(handle, 0, null, model) + 1;
        final double height = getEndX(handle, 0) - 2;
        // origin is the time at x left; subtracting it below makes each sample time local to the
        // handle.
        final double origin = xToTime(left);
        // Steps 4 px at a time and clamps the last step to x1. For example, x0 10 and x1 19 sample
        // at 10, 14, 18 and 19.
        for (double x = x0; ; x = Math.min(x + 4, x1)) {
            final double time = xToTime(x) - origin;
            final double value = isFlipped() ? handle.getBipolarValueAt(time) : handle.getValueAt(time);
            // Nothing clamps the value, so values outside 0..1 draw beyond the row's inset edges.
            final double y = baseY + height - value * height;
            // The first sample starts a new subpath, and later samples extend it.
            if (x == x0) {
                g.moveTo(x, y);
            }
            else {
                g.lineTo(x, y);
            }
            // This is tested after drawing, so x1 itself is always a vertex.
            if (x >= x1) {
                break;
            }
        }
        // The stroke width follows the context's integer scale.
        g.setStrokeWidth(getScale());
        // Selected handles are stroked in white, others in grey.
        g.setPaint(selected ? Color.WHITE : Color.GRAY);
        g.stroke();
    }

    /**
     * @return the x where the ramp starts.
     */
    protected double getTop(final EnvelopeHandle handle, final double left, final double top) {
        // The ramp starts at end minus length; for example, end 4 and length 3 start at local time
        // 1.
        return left + pixels(handle.getEnd() - handle.getLength());
    }

    /**
     * @return the x where the ramp ends.
     */
    protected double getBottom(final EnvelopeHandle handle, final double left, final double top) {
        return left + pixels(handle.getEnd());
    }

    private double pixels(final double time) {
        // Turns a duration into pixels as the x of the time minus the x of time 0, so a constant
        // offset in the mapping cancels out.
        return timeline.timeToX(time) - timeline.timeToX(0);
    }

    /** @return the top of the row. */
    protected double computeOffset(final TimelineItem item, final double time, final TimelineItem owner,
                                   final LineRenderer model) {
        // The default places every item at the row's top, whatever the time.
        return rowTop;
    }

    /** @return the height of the row. */
    protected double getEndX(final TimelineItem item, final double time) {
        // The default gives every item the row's full height.
        return rowHeight;
    }

    public int getScale() {
        return context.getScale();
    }

    public double xToTime(final double x) {
        return timeline.xToTime(x);
    }
}

package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.flt.widget.core.timeline.ClipModel;
import com.drarovan.flt.widget.core.timeline.TimelineModel;
import com.drarovan.graphics.GraphicsOutput;

import unnamed.Entry;
import unnamed.Host;
import unnamed.LineRenderer;
import unnamed.TimelineItem;
import unnamed.Widget;

/**
 * Base of the renderers of a clip's items within bounds: the timeline gives the x of each time,
 * the host which items are selected and focused. Painting stops where the painting thread is
 * interrupted.
 */
public abstract class BaseTimelineRenderer3 extends ClipHitTester {
    /** The bounds painted. */
    protected final Bounds bounds;
    private final GraphicsOutput graphics;
    private final ClipModel model;
    private final TimelineModel timeline;
    private final Host host;

    protected BaseTimelineRenderer3(final GraphicsOutput graphics, final ClipModel model, final TimelineModel timeline,
                                    final Host host, final Bounds bounds) {
        this.graphics = graphics;
        this.model = model;
        this.timeline = timeline;
        this.host = host;
        this.bounds = bounds;
    }

    public GraphicsOutput getGraphics() {
        return graphics;
    }

    public Widget getModel() {
        return model;
    }

    public Host getHitTester() {
        return host;
    }

    public boolean isFocused(final TimelineItem item) {
        return host.isFocused(item);
    }

    /**
     * @return whether the painting thread is interrupted, and painting should stop.
     */
    public boolean isPaintingAborted() {
        return Thread.currentThread().isInterrupted();
    }

    public double timeToX(final double time) {
        return timeline.timeToX(time);
    }

    /**
     * @return whether an item, which spans the times {@code relStart} to {@code relEnd} after
     *         {@code time} (at least 1 px) over the height of the bounds, meets the rectangle.
     */
    public boolean hitTest(final Object target, final Entry entry, final LineRenderer lane, final double time,
                           final double relStart, final double relEnd, final int row, final DoubleRectangle rect) {
        final double left = timeToX(time + relStart);
        final double width = Math.max(1, timeToX(time + relEnd) - left);
        return new DoubleRectangle(left, bounds.getY(), width, bounds.getHeight()).intersects(rect);
    }

    /**
     * @return the pixels of a size in points, one pixel a point.
     */
    public double ticksToX(final long ticks) {
        return ticks;
    }
}

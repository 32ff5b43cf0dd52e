/*
 * Gives a clip's items a rectangle on screen and answers hit tests against it, filling in the
 * geometry hooks of ClipHitTester. By default every item is a 1 px wide mark at the x of its time,
 * with its top from getOffset and its height from getSize, which are the bounds' top and height.
 * eventBoundsForTime builds that box, and both the intersect test and the contains test are based
 * on it. hitTest and containsRectangle instead span an item from a relative start to a relative
 * end, at least 1 px wide. Selection, focus and scale come from the host, and colour comes from
 * the clip model.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.flt.widget.core.timeline.ClipModel;
import com.drarovan.flt.widget.core.timeline.TimelineModel;
import com.drarovan.graphics.GraphicsOutput;

import unnamed.Color;
import unnamed.ContentSize;
import unnamed.Entry;
import unnamed.HitSpace;
import unnamed.Host;
import unnamed.Item;
import unnamed.ItemStyle;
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
    /**
     * Built once at construction from the bounds' x, y, width and height.
     */
    protected final DoubleRectangle clipBounds;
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
        this.clipBounds = new DoubleRectangle(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight());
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
        // Reads the interrupt flag without clearing it, so every later check in the same paint
        // also sees it.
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
        // x is taken from the absolute times time + relStart and time + relEnd, mapped through the
        // timeline.
        final double left = timeToX(time + relStart);
        // The 1 px floor keeps zero-length or reversed spans hittable. When relStart equals
        // relEnd, the width is 1, not 0.
        final double width = Math.max(1, timeToX(time + relEnd) - left);
        return new DoubleRectangle(left, bounds.getY(), width, bounds.getHeight()).intersects(rect);
    }

    /**
     * @return the pixels of a size in points, one pixel a point.
     */
    public double ticksToX(final long ticks) {
        // The tick count is returned as pixels unchanged, so 12 gives 12.0.
        return ticks;
    }

    public double getScale() {
        return host.getScale();
    }

    /** @return the top of an item: the bounds' top. */
    protected double getOffset(final Object item, final double time, final Item owner, final ItemStyle style) {
        // Subclasses override this and getSize to place items in their own band, and every hook
        // built on them follows.
        return bounds.getY();
    }

    /** @return the height of an item: the bounds'. */
    protected double getSize(final Object item, final double time) {
        return bounds.getHeight();
    }

    /** @return the rows an item spans: its height. */
    protected double getRows(final Object item, final double time) {
        return getSize(item, time);
    }

    /**
     * @return the model's colour, highlighted where the item is hovered, selected or focused; at
     *         half alpha where it is not owned or not active.
     */
    protected Color getOutlineColor(final boolean owned, final boolean hovered, final boolean selected,
                                    final boolean played, final boolean focused, final boolean active) {
        final Color color = model.getColor(hovered || selected || focused);
        // The alpha is halved unless the item is both owned and active, so an owned but inactive
        // item gets half alpha.
        return owned && active ? color : color.withAlpha(color.getAlpha() * 0.5f);
    }

    /**
     * @return whether an item, from {@code time + relStart} to {@code time + relEnd} (at least
     *         1 px) and from its offset over its size, meets the rectangle.
     */
    public boolean containsRectangle(final Object source, final Item item, final LineRenderer lane, final double time,
                                     final double relStart, final double relEnd, final int row,
                                     final DoubleRectangle rect) {
        final double left = timeToX(time + relStart);
        // Unlike hitTest, the top and height come from getOffset and getSize, so overrides of
        // those move this test too.
        return new DoubleRectangle(left, getOffset(source, time, item, null), Math.max(1, timeToX(time + relEnd) - left),
            getSize(source, time)).intersects(rect);
    }

    /** An item at a time is a point: {@link #getExtent} wide at its x, from its offset over its size. */
    @Override
    public DoubleRectangle eventBoundsForTime(final Object item, final HitSpace hitSpace, final LineRenderer renderer,
                                              final double time, final double height, final double x,
                                              final long limit) {
        // Height, x and limit do not affect the box. By default it is timeToX(time), the bounds'
        // top, 1 px wide, and the bounds' height.
        return new DoubleRectangle(getStart(item, time), measureTop(item, time), getExtent(item, time),
            measureContent(item, time, hitSpace, null));
    }

    @Override
    public boolean eventBoundsIntersectWithRect(final Object item, final HitSpace hitSpace, final LineRenderer renderer,
                                                final double time, final double height, final double x, final int y,
                                                final DoubleRectangle rect) {
        // The int y fills the long limit parameter, which eventBoundsForTime does not read, so
        // only the item and time decide the box.
        return eventBoundsForTime(item, hitSpace, renderer, time, height, x, y).intersects(rect);
    }

    @Override
    public boolean eventContainsLocation(final Object item, final HitSpace hitSpace, final LineRenderer renderer,
                                         final double time, final double height, final double x, final int y,
                                         final DoublePoint point) {
        // Shares the box with the intersect test, so a point hits an item exactly when the item's
        // 1 px box contains it.
        return eventBoundsForTime(item, hitSpace, renderer, time, height, x, y).contains(point);
    }

    @Override
    protected double getExtent(final Object item, final double time) {
        // By default every item is 1 px wide, whatever its length.
        return 1;
    }

    @Override
    protected double getLeftLimit(final Object item, final double time) {
        // The same as getStart, so an item's left limit is its own x.
        return getStart(item, time);
    }

    @Override
    protected double measureTop(final Object item, final double time) {
        return getOffset(item, time, null, null);
    }

    @Override
    protected double getEdgeHint(final Object item, final double time) {
        // The right side of the box: a time that maps to x 40 gives 41.
        return getStart(item, time) + getExtent(item, time);
    }

    @Override
    protected double getStart(final Object item, final double time) {
        // The start ignores the item; only its time decides its x.
        return timeToX(time);
    }

    @Override
    protected double measureContent(final Object item, final double time, final HitSpace hitSpace,
                                    final ContentSize size) {
        // Falls back to getSize, so overriding getSize alone changes the height used by the hit
        // tests.
        return getSize(item, time);
    }

    @Override
    public double getPadding(final Object item, final double time) {
        return 0;
    }
}

/*
 * Declares the hit-testing questions a clip item renderer must answer: whether an item contains a
 * point, whether it overlaps a rectangle, what its bounds are at a time, and the measures behind
 * these. Only hitTest is concrete, and it builds on getStart, so a subclass's start position
 * decides where markers are hit.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;

import unnamed.Block;
import unnamed.ContentSize;
import unnamed.HitSpace;
import unnamed.LineRenderer;
import unnamed.Marker;
import unnamed.Slot;
import unnamed.Span;

/**
 * What a renderer of a clip's items answers to hit tests: where an item lies and whether a point
 * or a rectangle meets it.
 */
public abstract class ClipHitTester {

    public abstract boolean eventContainsLocation(Object item, HitSpace hitSpace, LineRenderer renderer, double top,
                                                  double height, double x, int y, DoublePoint point);

    public abstract boolean eventBoundsIntersectWithRect(Object item, HitSpace hitSpace, LineRenderer renderer,
                                                         double top, double height, double x, int y,
                                                         DoubleRectangle rect);

    public abstract DoubleRectangle eventBoundsForTime(Object item, HitSpace hitSpace, LineRenderer renderer,
                                                       double top, double height, double time, long limit);

    /**
     * @return whether a marker of a span's block, at {@link #getStart} for its time and in its
     *         row of the given height, over the given width, meets the rectangle.
     */
    public boolean hitTest(final DoubleRectangle rect, final Marker target, final Span clip, final Block parent,
                           final Slot slot, final double time, final int row, final double width,
                           final double height) {
        // Row r at height h covers y from r*h to (r+1)*h; for example, row 2 at height 20 spans 40
        // to 60. The span, block and slot are not read.
        return new DoubleRectangle(getStart(target, time), row * height, width, height).intersects(rect);
    }

    /** @return the width of an item at a time. */
    protected abstract double getExtent(Object item, double time);

    protected abstract double getLeftLimit(Object item, double time);

    protected abstract double measureTop(Object item, double time);

    protected abstract double getEdgeHint(Object item, double time);

    protected abstract double getStart(Object item, double time);

    protected abstract double measureContent(Object item, double time, HitSpace hitSpace, ContentSize size);

    public abstract double getPadding(Object item, double time);
}

package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;

import unnamed.ContentSize;
import unnamed.HitSpace;
import unnamed.LineRenderer;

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

    /** @return the width of an item at a time. */
    protected abstract double getExtent(Object item, double time);

    protected abstract double getLeftLimit(Object item, double time);

    protected abstract double measureTop(Object item, double time);

    protected abstract double getEdgeHint(Object item, double time);

    protected abstract double getStart(Object item, double time);

    protected abstract double measureContent(Object item, double time, HitSpace hitSpace, ContentSize size);

    public abstract double getPadding(Object item, double time);
}

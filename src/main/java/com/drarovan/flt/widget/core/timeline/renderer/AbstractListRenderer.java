/*
 * Hit-tests the items of one lane's list against a point, and leaves the geometry of each item to
 * subclasses through the four abstract hit-test methods. The constructor keeps only the timeline,
 * the band's top and height, and the item list. The graphics, lane, painter and bounds passed in
 * are not stored. findItemAt walks the list in order and asks hitTestPointObject about each item
 * at its own position, so the first hit in list order wins. Subclasses can take an item's top and
 * height from getLength and getRows, which by default give the band's values for every item.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.flt.widget.core.timeline.LaneModel;
import com.drarovan.flt.widget.core.timeline.TimelineModel;
import com.drarovan.graphics.GraphicsOutput;

import java.util.List;

import unnamed.ClipPainter;
import unnamed.LineRenderer;
import unnamed.RowLayout;
import unnamed.TimelineItem;

/**
 * Hit-tests a list of a lane's items, which lie in a band from {@link #length} down over
 * {@link #rows}.
 */
public abstract class AbstractListRenderer {
    /** The top of the items' band. */
    protected final long length;
    /** The height of the items' band. */
    protected final int rows;
    private final TimelineModel timeline;
    private final List<? extends TimelineItem> items;

    protected AbstractListRenderer(final GraphicsOutput graphics, final LaneModel lane, final TimelineModel timeline,
                                   final ClipPainter painter, final Bounds bounds, final long length, final int rows,
                                   final List<? extends TimelineItem> items) {
        this.timeline = timeline;
        this.length = length;
        this.rows = rows;
        this.items = items;
    }

    /**
     * Maps a time to x through the timeline model, so subclass hit tests and the model place items
     * the same way.
     */
    public double timeToPixel(final double time) {
        return timeline.timeToX(time);
    }

    /** @return the top of an item. */
    protected double getLength(final Object item, final double time, final TimelineItem owner,
                               final RowLayout layout) {
        return length;
    }

    /** @return the height of an item. */
    protected double getRows(final Object item, final double time) {
        return rows;
    }

    /**
     * @param time where the item lies.
     * @return whether the item lies under the point.
     */
    public abstract boolean hitTestPoint(TimelineItem item, TimelineItem owner, LineRenderer renderer, double time,
                                         double y, double width, int track, DoublePoint point);

    public abstract boolean hitTestPointObject(Object item, TimelineItem owner, LineRenderer renderer, double time,
                                               double y, double width, int track, DoublePoint point);

    /**
     * @return whether the item meets the rectangle.
     */
    public abstract boolean hitTestRect(TimelineItem item, TimelineItem owner, LineRenderer renderer, double time,
                                        double y, double width, int track, DoubleRectangle rect);

    public abstract boolean hitTestRectObject(Object item, TimelineItem owner, LineRenderer renderer, double time,
                                              double y, double width, int track, DoubleRectangle rect);

    /**
     * @return the first of the items, each at its position, under the point, or null.
     */
    public TimelineItem findItemAt(final DoublePoint point) {
        for (final TimelineItem item : items) {
            // Owner and renderer are passed as null and y, width and track as zero. An override
            // reached from here therefore gets only the item, its position and the point to work
            // with.
            if (hitTestPointObject(item, null, null, item.getPosition(), 0, 0, 0, point)) {
                return item;
            }
        }
        // Reached on an empty list, or when no item lies under the point.
        return null;
    }
}

/*
 * Maps objects on a timeline to x ranges and heights for painting, clipped to fixed bounds. Every
 * x comes from the timeline model's timeToX, so an object's start, end, full width and visible
 * width all follow from its start time and its coordinate's length. The bounds enter only through
 * the left limit and the visible width. Selection and focus questions go to the hit space, and
 * heights come from the model widget. Subclasses override hooks such as getLength, getOffset and
 * canDrag; here those hooks give fixed or shared values.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.flt.widget.core.timeline.TimelineModel;
import com.drarovan.graphics.GraphicsOutput;

import unnamed.ButtonModel;
import unnamed.Color;
import unnamed.Coordinate;
import unnamed.HitSpace;
import unnamed.TimelineObject;
import unnamed.Widget;

/**
 * Base of the renderers that paint objects at their coordinates within bounds: an object at a
 * coordinate, from time {@code time} on, spans {@code time} to {@code time} plus the coordinate's
 * length in x; it lies at the top of the model widget over its height.
 */
public abstract class BoundedTimelineRenderer {
    private final GraphicsOutput graphics;
    private final Widget model;
    private final TimelineModel timeline;
    private final HitSpace hitSpace;
    /**
     * Only the left and right edges are read, to clip an object's x range in getLeftLimit and
     * getVisibleWidth.
     */
    private final Bounds bounds;

    protected BoundedTimelineRenderer(final GraphicsOutput graphics, final Widget model, final TimelineModel timeline,
                                      final HitSpace hitSpace, final Bounds bounds) {
        this.graphics = graphics;
        this.model = model;
        this.timeline = timeline;
        this.hitSpace = hitSpace;
        this.bounds = bounds;
    }

    public GraphicsOutput getGraphics() {
        return graphics;
    }

    public Widget getModel() {
        return model;
    }

    public boolean isInSelection(final Object item) {
        return hitSpace.isSelected(item);
    }

    public boolean isFocused(final ButtonModel button) {
        return hitSpace.isFocused(button);
    }

    public double timeToX(final double time) {
        return timeline.timeToX(time);
    }

    /**
     * @return the pixels of a size in points, one pixel a point.
     */
    public long ticksToX(final long ticks) {
        // Returns the count unchanged, so getExtent and any border width built on it do not depend
        // on the timeline's time-to-x mapping.
        return ticks;
    }

    /** @return the x where the object starts. */
    protected double getStart(final Coordinate coordinate, final double time) {
        // The coordinate is not read, so the start depends only on the time.
        return timeToX(time);
    }

    /** @return the x where the object ends. */
    protected double getEnd(final Coordinate coordinate, final double time) {
        return timeToX(time + coordinate.getLength());
    }

    /** @return the width of the whole object. */
    protected double getFullWidth(final Coordinate coordinate, final double time) {
        // Both ends go through timeToX, so the width follows that mapping; for example, a start at
        // x 40 and an end at x 140 give 100.
        return getEnd(coordinate, time) - getStart(coordinate, time);
    }

    /** @return the x where the visible part of an object from the time starts. */
    protected double getLeftLimit(final Object item, final double time) {
        // Clamps the start to the left edge of the bounds; the item argument is not read, so only
        // the time matters.
        return Math.max(timeToX(time), bounds.getLeft());
    }

    /** @return the width of the visible part of the object. */
    protected double getVisibleWidth(final Coordinate coordinate, final double time) {
        // Clips both ends: a start at x 40 and an end at x 140, in bounds from 50 to 120, give 120
        // - 50 = 70. An object wholly left of the bounds gives a negative result; for example, an
        // end at 30 with a left edge at 50 gives 30 - 50 = -20.
        return Math.min(getEnd(coordinate, time), bounds.getRight()) - getLeftLimit(coordinate, time);
    }

    /** @return the top of the object. */
    protected double getLength(final Coordinate coordinate, final double time, final Object document,
                               final TimelineObject root) {
        // Fixed at 0, so every object's top is the top of the widget until a subclass overrides
        // this; the document and root are not read.
        return 0;
    }

    /** @return the top of a button. */
    protected double getOffset(final ButtonModel button, final double time, final Object document,
                               final Object style) {
        return 0;
    }

    /** @return the width of a button, in points. */
    protected double getExtent(final ButtonModel button, final double time) {
        // The cast to long drops any fraction of the width before ticksToX, so a width of 12.7
        // becomes 12.
        return ticksToX((long) button.getWidth());
    }

    /** @return the height of an item. */
    protected double getSize(final Object item, final double time) {
        // This and getRows both give the whole widget height, so an object fills the widget
        // vertically.
        return model.getHeight();
    }

    /** @return the height of an object. */
    protected double getRows(final Object item, final double time) {
        return model.getHeight();
    }

    /**
     * @return whether the object can be dragged; a plain renderer's cannot.
     */
    protected boolean canDrag(final Object item, final double time) {
        return false;
    }

    /**
     * @return the colour of the root's object.
     */
    public Color getColorFor(final Coordinate coordinate, final TimelineObject root, final Object style) {
        // Only the root is read; the coordinate and style do not change the colour.
        return root.getColor();
    }
}

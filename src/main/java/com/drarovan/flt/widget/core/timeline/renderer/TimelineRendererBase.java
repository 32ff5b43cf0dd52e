/*
 * Holds what a timeline renderer paints with (the graphics output, the widget, its timeline model,
 * the hit space and the bounds) and gives them to subclasses through getters. renderNote is the
 * one painting path. It asks the subclass geometry methods for a note's start, end, limits, top
 * and rows, and skips the note when its right limit lies left of its left limit. It then passes
 * all of these, with focus, selection and the timeline's time per pixel, to paintNote, which
 * subclasses override. Focus and selection are read from the hit space on each call, so they
 * reflect the state at paint time.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.flt.widget.core.timeline.TimelineElement;
import com.drarovan.flt.widget.core.timeline.TimelineModel;
import com.drarovan.graphics.GraphicsOutput;

import unnamed.Color;
import unnamed.DocumentItem;
import unnamed.HitSpace;
import unnamed.Item;
import unnamed.ItemStyle;
import unnamed.LineRenderer;
import unnamed.TimelineObject;
import unnamed.Widget;

/**
 * Base of the renderers that paint the items of a model widget over time, within bounds: the
 * model's timeline gives the x of each time, the hit space which items are selected and focused.
 * Each item spans from {@link #getStart} to {@link #getEnd} in x, clamped to
 * {@link #getLeftLimit} and {@link #getRightLimit}; {@link #getLength} gives its top and
 * {@link #getRows} its height.
 */
public abstract class TimelineRendererBase {
    /** The bounds painted. */
    protected final Bounds bounds;
    /** The bounds painted, in x and y. */
    protected final DoubleRectangle visibleBounds;
    private final GraphicsOutput graphics;
    private final Widget model;
    private final TimelineModel timeline;
    private final HitSpace hitSpace;

    protected TimelineRendererBase(final GraphicsOutput graphics, final Widget model, final TimelineModel timeline,
                                   final HitSpace hitSpace, final Bounds bounds) {
        this.graphics = graphics;
        this.model = model;
        this.timeline = timeline;
        this.hitSpace = hitSpace;
        this.bounds = bounds;
        // Built once from the four values that bounds gives at construction time.
        this.visibleBounds = new DoubleRectangle(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight());
    }

    public GraphicsOutput getGraphics() {
        return graphics;
    }

    public Widget getModel() {
        return model;
    }

    /**
     * @return the timeline whose items are painted.
     */
    public TimelineElement getNode() {
        return getTimelineElement();
    }

    public TimelineElement getTimelineElement() {
        // The cast requires the model widget to be a TimelineElement; any other widget makes this
        // method and getNode throw ClassCastException.
        return (TimelineElement) getModel();
    }

    public HitSpace getHitSpace() {
        return hitSpace;
    }

    /**
     * @return the view of the timeline, whose scale gives the time of a pixel.
     */
    public TimelineModel getViewport() {
        return timeline;
    }

    public double timeToX(final double time) {
        // Delegates to the timeline model on every call, so the x follows the model's current
        // mapping.
        return timeline.timeToX(time);
    }

    /**
     * @return the pixels of a size in points, one pixel a point.
     */
    public long ticksToX(final long ticks) {
        return ticks;
    }

    public boolean isInSelection(final Object item) {
        return hitSpace.isSelected(item);
    }

    public boolean isFocused(final Object item) {
        return hitSpace.isFocused(item);
    }

    /**
     * @return whether the items are drawn highlighted; a plain renderer draws them as they are.
     */
    protected boolean isHighlighted() {
        return false;
    }

    /**
     * Draws a 1 px vertical line at {@code x} from {@code top} down over {@code height}, 2 px
     * wide where it is strong, in the current colour.
     */
    protected void drawGuide(final GraphicsOutput g, final double x, final double top, final double height,
                             final boolean strong) {
        // The stroke width is set before the path is built, and the path from moveTo to lineTo is
        // then stroked once.
        g.setStrokeWidth(strong ? 2.0 : 1.0);
        g.moveTo(x, top);
        g.lineTo(x, top + height);
        g.stroke();
    }

    protected abstract double getStart(Object item, double time);

    protected abstract double getEnd(Object item, double time);

    protected abstract double getLeftLimit(Object item, double time);

    protected abstract double getRightLimit(Object item, double time);

    protected abstract double getRows(Object item, double time);

    protected abstract double getLength(Object item, double time, DocumentItem document, TimelineObject context);

    /**
     * @return the top of an item's box within its band; a plain renderer's is the band's top.
     */
    protected double getOffset(final Object item, final double time, final Item owner, final ItemStyle style) {
        // Passes null for the document and the context, so a subclass's getLength must accept
        // nulls; owner and style do not reach it.
        return getLength(item, time, null, null);
    }

    /**
     * @return the height of an item's box; a plain renderer's fills the band.
     */
    protected double getSize(final Object item, final double time) {
        // Delegates to getRows, so the box height equals the rows value unless a subclass
        // overrides this.
        return getRows(item, time);
    }

    public abstract DoubleRectangle getBounds(Object item, DocumentItem document, LineRenderer renderer, double x,
                                              double y, double time, long flags);

    /**
     * Paints a note that lies at {@code time}; only its part within the bounds is visible.
     */
    public void renderNote(final LineRenderer note, final double time, final boolean hovered) {
        final double x = getStart(note, time);
        final double left = getLeftLimit(note, time);
        final double right = getRightLimit(note, time);
        // An inverted span, e.g. left 120 and right 80, means no part of the note lies within the
        // limits, so nothing is painted; equal limits still paint, with a visible width of zero.
        if (right < left) {
            return;
        }
        // The width is getEnd minus getStart before any clamping (start 40 and end 100 give 60),
        // while the visible part goes separately as left and right minus left; getLength gets the
        // note itself as its context.
        paintNote(note, graphics, note.getColor(), time, note.getEndTime(), left, right,
            getLength(note, time, null, note), x, getRows(note, time), getEnd(note, time) - x, note.getDuration(),
            isFocused(note), hovered, isInSelection(note), note.isMuted(), left, right - left,
            timeline.getTimePerPixel());
    }

    /**
     * Paints a note, which spans from {@code x} over {@code width}, at its top and over its rows;
     * this renderer paints none.
     */
    protected void paintNote(final LineRenderer note, final GraphicsOutput g, final Color color, final double time,
                             final double endTime, final double leftLimit, final double rightLimit,
                             final double top, final double x, final double rows, final double width,
                             final double duration, final boolean focused, final boolean hovered,
                             final boolean selected, final boolean muted, final double visibleLeft,
                             final double visibleWidth, final double timePerPixel) {
    }
}

/*
 * Turns a clip's start and end times into a pixel rectangle in a lane and hands it to two subclass
 * hooks: paintClip for the slot, then paintContent for the content. x and width come from the
 * timeline model's time-to-x mapping. Top and height default to 0 and the lane height, or come
 * from the overridable getLength and getRows once setUseFixedLength or setUseFixedRows is on. The
 * hit space supplies the focus and selection flags and, when it is a Host, the pixel scale.
 * renderClip reads both flags on each call, so set them before rendering.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.flt.widget.core.timeline.LaneModel;
import com.drarovan.flt.widget.core.timeline.TimelineModel;
import com.drarovan.graphics.GraphicsOutput;

import unnamed.ClipContext;
import unnamed.ClipDocument;
import unnamed.ClipHolder;
import unnamed.ClipInstance;
import unnamed.ClipSlot;
import unnamed.HitSpace;
import unnamed.Host;
import unnamed.LineRenderer;
import unnamed.RowLayout;
import unnamed.TimelineItem;

/**
 * Paints the clips of a lane within bounds: each clip spans its times in x, and fills the lane's
 * height, or, with fixed length and rows, lies at {@link #getLength} from the top over
 * {@link #getRows}. A clip is painted in two passes, its slot ({@link #paintClip}) and its content
 * ({@link #paintContent}).
 */
public abstract class LaneClipRenderer {
    private final GraphicsOutput graphics;
    private final LaneModel model;
    private final TimelineModel timeline;
    /**
     * Source of the focus and selection state of clips, and of the scale when it is a Host.
     */
    private final HitSpace painter;
    private final Bounds bounds;
    /**
     * Off by default, which puts every clip at the lane's top.
     */
    private boolean useFixedLength;
    /**
     * Off by default, which gives every clip the lane's height.
     */
    private boolean useFixedRows;

    protected LaneClipRenderer(final GraphicsOutput graphics, final LaneModel model, final TimelineModel timeline,
                               final HitSpace painter, final Bounds bounds) {
        this.graphics = graphics;
        this.model = model;
        this.timeline = timeline;
        this.painter = painter;
        this.bounds = bounds;
    }

    public LaneModel getModel() {
        return model;
    }

    protected GraphicsOutput getGraphics() {
        return graphics;
    }

    public void setUseFixedLength(final boolean useFixedLength) {
        this.useFixedLength = useFixedLength;
    }

    public void setUseFixedRows(final boolean useFixedRows) {
        this.useFixedRows = useFixedRows;
    }

    /** @return the pixels of a point: the host's scale, where the painter is a host. */
    public double getScale() {
        // Any painter that is not a Host gives a scale of 1.
        return painter instanceof Host ? ((Host) painter).getScale() : 1;
    }

    public double timeToX(final double time) {
        return timeline.timeToX(time);
    }

    /**
     * @return the pixels of a size in points, one pixel a point.
     */
    public int ticksToX(final long ticks) {
        // The cast keeps only the low 32 bits, so tick counts beyond the int range do not map to
        // their own value.
        return (int) ticks;
    }

    /** @return the top of a clip in the lane. */
    protected double getLength(final Object clip, final double time, final TimelineItem item, final RowLayout layout) {
        // Read only while useFixedLength is on, and called from renderClip with a null item and
        // layout. The default of 0 matches the unset case.
        return 0;
    }

    /** @return the height of a clip. */
    protected double getRows(final Object clip, final double time) {
        // Read only while useFixedRows is on. The default returns the same height as the unset
        // case.
        return model.getHeight();
    }

    /**
     * Paints the clip of the holder from {@code start} to {@code end}, whose content begins
     * {@code offset} before its start; a clip outside the bounds is not painted.
     */
    public void renderClip(final ClipHolder clip, final ClipDocument document, final ClipInstance instance,
                           final int index, final double start, final double end, final double offset,
                           final boolean muted) {
        final double left = timeToX(start);
        // Width is the difference of the two mapped x values, so an end at or before the start
        // gives a width of zero or less.
        final double width = timeToX(end) - left;
        final double top = useFixedLength ? getLength(clip, start, null, null) : 0;
        final double height = useFixedRows ? getRows(clip, start) : model.getHeight();
        final DoubleRectangle clipBounds = new DoubleRectangle(left, top, width, height);
        // Neither hook runs for an empty rectangle or for one that misses the bounds.
        if (clipBounds.isEmpty() || !clipBounds.intersects(bounds.getX(), bounds.getY(), bounds.getWidth(),
            bounds.getHeight())) {
            return;
        }
        // origin is the time where the clip's content begins. For example, start 8 with offset 2
        // gives origin 6.
        final double origin = start - offset;
        // visibleStart is measured from origin. If the bounds' left maps to time 10, with start 8
        // and offset 2 it is max(8, 10) - 6 = 4. contentEnd below is end - origin in the same way.
        final double visibleStart = Math.max(start, timeline.xToTime(bounds.getLeft())) - origin;
        // The slot is painted before the content. paintClip gets a null context and renderer and
        // false for the playing, hovered, armed and recording flags.
        paintClip(clip, null, null, left, top, width, height, start, end, index, painter.isFocused(clip),
            painter.isSelected(clip), false, false, false, false);
        // offset is passed both as offset and as contentStart. The transparent, disabled, hovering
        // and singleRow flags are always false from here.
        paintContent(graphics, clip, document, instance, index, start, offset, offset, visibleStart, end - origin,
            width, false, muted, false, false, false, clipBounds);
    }

    /**
     * Paints the slot of a clip at {@code x}, {@code y} over {@code w} and {@code h}, which spans
     * the times {@code start} to {@code end}.
     */
    public abstract void paintClip(ClipSlot clip, ClipContext context, LineRenderer renderer, double x, double y,
                                   double w, double h, double start, double end, int index, boolean focused,
                                   boolean selected, boolean playing, boolean hovered, boolean armed,
                                   boolean recording);

    /**
     * Paints the content of a clip: {@code start - offset} is the time where its content begins,
     * and the times from {@code visibleStart} to {@code contentEnd} after it are the visible part
     * of the clip.
     */
    protected abstract void paintContent(GraphicsOutput g, ClipHolder clip, ClipDocument document,
                                         ClipInstance instance, int index, double start, double offset,
                                         double contentStart, double visibleStart, double contentEnd, double width,
                                         boolean transparent, boolean muted, boolean disabled, boolean hovering,
                                         boolean singleRow, DoubleRectangle clipBounds);
}

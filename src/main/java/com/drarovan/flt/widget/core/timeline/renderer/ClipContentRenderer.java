/*
 * Paints the clip and item boxes of a lane in a colour chosen per call. The two entry points,
 * renderClip and paintIfVisible, first store the colour and index of the current clip in fields,
 * and the paintClip that follows fills and outlines the box from those fields. paintClip therefore
 * relies on one of them having run before it. Layer items and layer references go through drawBox
 * instead, which builds a box from the time range, getOffset and getSize, and hands it to
 * paintPixels to fill in the lane's colour.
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
import unnamed.Color;
import unnamed.HitSpace;
import unnamed.Item;
import unnamed.ItemState;
import unnamed.ItemStyle;
import unnamed.ItemView;
import unnamed.LayerItem;
import unnamed.LayerRef;
import unnamed.LineRenderer;
import unnamed.PaintContext;
import unnamed.PaintData;
import unnamed.TimelineItem;

/**
 * Paints a clip of the lane as a box under its content: where the background is filled, the
 * clip's colour fills its area; where the border is drawn, a line of {@link #getBorderWidth} in
 * the clip's colour half way to black runs just inside its edges. The content is painted over
 * both. An item of the lane gets its slot painted where it meets the bounds ({@link #paintIfVisible}).
 */
public abstract class ClipContentRenderer extends LaneClipRenderer {
    /**
     * Off by default, so a box is only outlined until setFillBackground(true) is called.
     */
    private boolean fillBackground;
    /**
     * On by default; with both flags off, paintClip draws nothing.
     */
    private boolean drawBorder = true;
    /** The colour of the clip being painted. */
    private Color color;
    /** The index of the clip being painted. */
    private int index;
    /**
     * Kept here for the visibility test in paintIfVisible; the same bounds are also passed to the
     * superclass.
     */
    private final Bounds bounds;

    protected ClipContentRenderer(final GraphicsOutput graphics, final LaneModel model, final TimelineModel timeline,
                                  final HitSpace hitSpace, final Bounds bounds) {
        super(graphics, model, timeline, hitSpace, bounds);
        this.bounds = bounds;
    }

    /**
     * @return the lane the clips are painted in.
     */
    public LaneModel getView() {
        return getModel();
    }

    /**
     * @return the index of the clip being painted.
     */
    protected int getIndex(final Object clip) {
        // The argument is not read; the result is the index stored by the last renderClip or
        // paintIfVisible call.
        return index;
    }

    /**
     * @return the colour of the clip being painted.
     */
    protected Color getClipColor(final ClipContext context, final PaintData data, final ClipContext owner) {
        // None of the arguments are read; the result is the colour stored by the last renderClip
        // or paintIfVisible call, and it is null before either has run.
        return color;
    }

    public void setFillBackground(final boolean fillBackground) {
        this.fillBackground = fillBackground;
    }

    public void setDrawBorder(final boolean drawBorder) {
        this.drawBorder = drawBorder;
    }

    /**
     * @return the width of the border, 1 point.
     */
    public int getBorderWidth() {
        // ticksToX maps points one to one, so this is 1.
        return ticksToX(1);
    }

    @Override
    public void renderClip(final ClipHolder clip, final ClipDocument document, final ClipInstance instance,
                           final int index, final double start, final double end, final double offset,
                           final boolean muted) {
        // Stored before the superclass call, so anything reached from it that reads color or
        // index, such as paintClip, sees this clip's values.
        color = instance.getColor();
        this.index = index;
        super.renderClip(clip, document, instance, index, start, end, offset, muted);
    }

    @Override
    public void paintClip(final ClipSlot clip, final ClipContext context, final LineRenderer renderer, final double x,
                          final double y, final double w, final double h, final double start, final double end,
                          final int index, final boolean focused, final boolean selected, final boolean playing,
                          final boolean hovered, final boolean armed, final boolean recording) {
        // Only the box x, y, w, h and the two flags decide what is painted; clip, context, the
        // times and the state flags are not read here.
        final GraphicsOutput g = getGraphics();
        // The fill covers the whole box in the stored colour, so renderClip or paintIfVisible must
        // have set color first.
        if (fillBackground) {
            g.addRect(x, y, w, h);
            g.setPaint(color);
            g.fillPath();
        }
        if (drawBorder) {
            // Half the border width, 0.5 for a 1-point border, insets the path so a line of that
            // width centred on it stays inside the box; for example, x 10 and w 100 give a path
            // from 10.5 to 109.5.
            final double half = getBorderWidth() / 2.0;
            g.addRect(x + half, y + half, w - 2 * half, h - 2 * half);
            g.setStrokeWidth(getBorderWidth());
            g.setPaint(color.darker(0.5f));
            g.endLayer();
        }
    }

    /**
     * Paints the slot of an item of the lane in the colour of its renderer, from
     * {@code start} to {@code end}, at {@link #getLength} from the top over {@link #getRows}, where
     * that box meets the bounds.
     */
    public void paintIfVisible(final PaintContext context, final TimelineItem item, final LineRenderer renderer,
                               final double start, final double end, final double time, final double top,
                               final double height, final int index, final boolean selected,
                               final boolean focused, final boolean hovered, final boolean recording,
                               final boolean fromSelection, final boolean toSelection) {
        // The index and colour are stored first, because paintClip reads them from fields rather
        // than from its arguments.
        this.index = index;
        color = renderer.getColor();
        final double x = timeToX(start);
        // The top comes from getLength, which is 0 unless overridden, and the height from getRows,
        // which is the widget height; for example, a start at x 40 and an end at x 90 give a box
        // 50 wide at the top.
        final DoubleRectangle box = new DoubleRectangle(x, getLength(item, time, item, null), timeToX(end) - x,
            getRows(item, time));
        // Skips a box with no area or one that lies outside the bounds; for example, with bounds
        // from x 0 to 200, a box starting at x 250 paints nothing.
        if (box.isEmpty() || !box.intersects(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight())) {
            return;
        }
        // A null clip and null context are passed, with playing and armed set to false, so any
        // override of paintClip reached from here has to handle nulls.
        paintClip(null, null, renderer, box.getX(), box.getY(), box.getWidth(), box.getHeight(), start, end, index,
            focused, selected, false, hovered, false, recording);
    }

    /** @return the lane, as the timeline element that it is. */
    public LaneModel getWidget() {
        return getModel();
    }

    /**
     * Sets the times from {@code start} to {@code end} and the item indices from {@code first} to
     * {@code last} that the lane shows; a plain renderer lays its items out by time alone.
     */
    public void setRange(final double start, final double end, final int first, final int last) {
    }

    /** @return the top of an item's box: the top of its clip. */
    protected double getOffset(final Object item, final double time, final Item owner, final ItemStyle style) {
        // The base getLength gives 0, so item boxes start at the top of the lane unless a subclass
        // changes getLength.
        return getLength(item, time, null, null);
    }

    /** @return the height of an item's box: that of its clip. */
    protected double getSize(final Object item, final double time) {
        // Gives the same height as a clip, which is the widget height unless getRows is
        // overridden.
        return getRows(item, time);
    }

    /** Draws a referenced item of a layer, unless it is only the base. */
    public void drawLayerRef(final LayerRef item, final Item peer, final LineRenderer lane, final double start,
                             final double length, final double width, final double height, final double edge,
                             final int alpha, final boolean opaque, final boolean value, final boolean paint,
                             final boolean muted, final boolean base, final boolean zoom) {
        // The peer is cast to ItemView, so it must be one or the cast throws ClassCastException;
        // width, height, edge, value, base and zoom are not read.
        drawBox(item, peer, (ItemView) peer, lane, start, length, alpha, opaque, paint, muted);
    }

    /** Draws an item of a layer, unless it is only the base. */
    public void drawLayerItem(final LayerItem item, final ItemView peer, final LineRenderer lane, final double start,
                              final double length, final double length2, final double width, final double height,
                              final double edge, final int alpha, final boolean muted, final boolean opaque,
                              final boolean value, final boolean paint, final boolean base, final boolean zoom) {
        // The item is passed as its own owner; length2, width, height, edge, value, base and zoom
        // are not read.
        drawBox(item, item, peer, lane, start, length, alpha, opaque, paint, muted);
    }

    /** Paints the box of an item, from its start over its length, at its offset over its size. */
    private void drawBox(final Object item, final Item owner, final ItemView peer, final LineRenderer lane,
                         final double start, final double length, final int alpha, final boolean opaque,
                         final boolean paint, final boolean muted) {
        // x runs from timeToX(start) to timeToX(start + length), and y and height come from
        // getOffset and getSize at the start time; for example, a start at x 100 and an end at x
        // 160 give a box 60 wide.
        final double x = timeToX(start);
        final double y = getOffset(item, start, owner, null);
        final DoubleRectangle box = new DoubleRectangle(x, y, timeToX(start + length) - x, getSize(item, start));
        // The lane is cast to ItemState, so it must be one. The border width, a track id of 0, y,
        // x and length are passed along, but the base paintPixels reads only the box and the
        // lane's colour.
        paintPixels(getGraphics(), peer, (ItemState) lane, alpha, getBorderWidth(), 0, y, x, length, opaque, paint,
            false, false, muted, box);
    }

    /** Fills an item's box in the colour of its lane. */
    protected void paintPixels(final GraphicsOutput g, final ItemView peer, final ItemState lane, final int alpha,
                               final double borderWidth, final double trackId, final double y, final double x,
                               final double length, final boolean alphaSupport, final boolean darkness,
                               final boolean greyScale, final boolean selected, final boolean highlighted,
                               final DoubleRectangle box) {
        // Only box and lane are used; the other arguments are not read here.
        g.addRect(box);
        g.setPaint(lane.getColor());
        g.fillPath();
    }

    /**
     * Paints the highlight of a clip over its bounds; nothing here.
     */
    protected void paintHighlight(final GraphicsOutput g, final ClipContext context, final PaintData data,
                                  final int editMode, final double time, final double headerHeight, final double top,
                                  final double width, final double y, final boolean active, final boolean vintage,
                                  final boolean muted, final boolean hovered, final boolean selected,
                                  final DoubleRectangle bounds) {
    }
}

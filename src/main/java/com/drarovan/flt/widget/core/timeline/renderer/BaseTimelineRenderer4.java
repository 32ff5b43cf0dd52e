/*
 * Maps timeline items to pixel rectangles and paints them through overridable hooks. Every item
 * gets the same vertical placement: the constructor's fixed length and rows values become its y
 * and height. renderItem converts times to snapped x positions and limits them to the visible area
 * plus a margin of getMinWidth. It passes the result to paintItem, which resolves the item's
 * coordinate and calls drawItem. Coordinates come from a lane entry when a document and a lane
 * type are both set. Otherwise the item's default coordinate is used. drawTicks adds guide lines
 * spaced in time, but only at zoom levels where they stay far enough apart.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.flt.document.core.iface.DocumentObject;
import com.drarovan.flt.widget.core.timeline.TimelineElement;
import com.drarovan.flt.widget.core.timeline.TimelineMath;
import com.drarovan.flt.widget.core.timeline.TimelineModel;
import com.drarovan.graphics.GraphicsOutput;

import unnamed.ClipLane;
import unnamed.Color;
import unnamed.Coordinate;
import unnamed.CoordinateSpace;
import unnamed.DocumentItem;
import unnamed.HitSpace;
import unnamed.ItemLabelStyle;
import unnamed.ItemPainter;
import unnamed.ItemStyle;
import unnamed.LaneType;
import unnamed.LineRenderer;
import unnamed.NestedItem;
import unnamed.PaintContext;
import unnamed.StyleKey;
import unnamed.TimedItem;
import unnamed.TimelineHitSpace;
import unnamed.TimelineObject;
import unnamed.Widget;

public abstract class BaseTimelineRenderer4 extends TimelineRendererBase implements ItemPainter {
    /**
     * Style keys shared by every item this renderer paints: the item style and the item-label
     * style.
     */
    public static final StyleKey[] STYLES = new StyleKey[]{ItemStyle.key(), ItemLabelStyle.key()};
    private DocumentObject document;
    private LaneType lane;
    /**
     * Fixed values returned by getLength and getRows. Every item shares the same y and height,
     * whatever its position in time.
     */
    protected final long length;
    protected final long rows;

    public BaseTimelineRenderer4(GraphicsOutput graphics, Widget model, TimelineModel timelineModel, HitSpace hitSpace, Bounds bounds, DocumentObject document, LaneType lane, long length, long rows) {
        super(graphics, model, timelineModel, hitSpace, bounds);
        this.document = document;
        this.lane = lane;
        this.length = length;
        this.rows = rows;
    }

    @Override
    public void paintBelow(double sx, double sy, PaintContext context) {
    }

    @Override
    public void paintAbove(double sx, double sy, PaintContext context) {
    }

    @Override
    public void renderItem(LineRenderer item, double lx, double rx, double y, boolean focused) {
        // Each x below is snapped, and the left and right edges are snapped in opposite
        // directions. The end is pulled back one pixel and never placed before the start, so a
        // zero-length item keeps a one-point span.
        double clipStart = TimelineMath.snapLeft(this.timeToX(lx));
        double clipEnd = Math.max(clipStart, TimelineMath.snapLeft(this.timeToX(item.getEndTime()) - 1.0D));
        double tlx = TimelineMath.snapLeft(this.timeToX(rx));
        double brx = TimelineMath.snapRight(this.timeToX(y));
        long minWidth = this.getMinWidth();
        // Worked example, ignoring snapping: clipStart 100, clipEnd 400, tlx 150, brx 300,
        // minWidth 12. Then ltlx = max(100, 138) = 138 and tltlx = min(400, 312) = 312. With
        // visible bounds from 0 to 1000, the next two lines keep 138 and 312, so the painted width
        // is 174.
        double ltlx = TimelineMath.snapLeft(Math.max(clipStart, tlx - (double) minWidth));
        double tltlx = TimelineMath.snapRight(Math.min(clipEnd, brx + (double) minWidth));
        double rltlx = TimelineMath.snapLeft(Math.max(ltlx, this.visibleBounds.getX() - (double) minWidth));
        double trltlx = TimelineMath.snapRight(Math.min(tltlx, this.visibleBounds.getMaxX() + (double) minWidth));
        double len = this.getLength(item, lx, null, item);
        double rows = this.getRows(item, lx);
        // Nothing is painted when clamping leaves an empty or inverted span, or when the height is
        // zero or negative. paintItem receives the left edge, len as top, the clamped width and
        // rows as height.
        if (trltlx >= rltlx && rows > 0.0D) {
            this.paintItem(this.getGraphics(), item, lx, rx, y, this.isInSelection(item), this.isFocused(item), rltlx, len, trltlx - rltlx, rows);
        }

    }

    /**
     * The margin in pixels that is added around the visible area, and around the requested span,
     * before clipping. It is 12 ticks converted to x units.
     */
    protected long getMinWidth() {
        return this.ticksToX(12L);
    }

    protected void paintItem(GraphicsOutput g, LineRenderer item, double lx, double rx, double y, boolean highlighted, boolean disabled, double left, double top, double width, double height) {
        boolean nonMaster = item.isMuted();
        Coordinate coordinate = this.coordinateOf(item);
        CoordinateSpace bounds = (CoordinateSpace) coordinate.getSpace();
        // Stroke wrapping is requested when the item is active, or when it is a nested item whose
        // parent is not active.
        GraphicsOutput g2 = RenderUtils.maybeWrapStroke(g, item.hasType(NestedItem.class) && !item.getParentItem().isActive() || item.isActive());
        Color fill = item.getColor();
        // The edge hint passed at the end is converted to x. It is NaN when the item's coordinate
        // is not visible.
        this.drawItem(item, g2, fill, lx, item.getDuration(), bounds.getOrigin().getPosition(), coordinate.getPosition(), coordinate.getOffset(), left, top, width, height, this.isVisible(item), nonMaster, highlighted, disabled, this.timeToX(this.getEdgeHint(item, lx)), rx, y);
    }

    protected void drawItem(LineRenderer item, GraphicsOutput g, Color fill, double top, double length, double x, double xOffset, double rows, double left, double listY, double width, double height, boolean visible, boolean hasClips, boolean focused, boolean disabled, double xStart, double lx, double rx) {
    }

    /**
     * Only sx and the item's duration are used. computeBounds then uses just its left argument and
     * the item's end time, so the other parameters have no effect on the result.
     */
    public DoubleRectangle getBounds(LineRenderer outer, DocumentItem docItem, LineRenderer e, double sx, double sy, double lx, long flags) {
        return this.computeBounds(outer, sx, sx, sx + outer.getDuration());
    }

    /**
     * The rectangle's x comes from the start time and its y from the fixed length. Its height is
     * the fixed rows value. Its width spans to one pixel before the end time and is at least 1.
     * For example, i1 = 100 and i2 = 99 give width 1.
     */
    public DoubleRectangle computeBounds(LineRenderer customize, double left, double top, double length) {
        double i1 = TimelineMath.snapLeft(this.timeToX(left));
        double i2 = TimelineMath.snapLeft(this.timeToX(customize.getEndTime()) - 1.0D);
        double i3 = this.getLength(customize, left, null, customize);
        double i4 = this.getRows(customize, left);
        return new DoubleRectangle(i1, i3, Math.max(i2 - i1, 1.0D), i4);
    }

    @Override
    protected double getStart(Object item, double i) {
        return TimelineMath.snapLeft(this.timeToX(i));
    }

    @Override
    protected double getEnd(Object i, double item) {
        return TimelineMath.snapLeft(this.timeToX(((TimedItem) i).getEndTime()));
    }

    @Override
    protected double getLeftLimit(Object i, double item) {
        // The start is pulled in so it lies no more than getMinWidth to the left of the visible
        // area. getRightLimit does the same on the right.
        return TimelineMath.snapLeft(Math.max(this.getStart(i, item), this.visibleBounds.getX() - (double) this.getMinWidth()));
    }

    @Override
    protected double getRightLimit(Object i, double item) {
        return TimelineMath.snapRight(Math.min(this.getEnd(i, item), this.visibleBounds.getMaxX() + (double) this.getMinWidth()));
    }

    @Override
    protected double getRows(Object clip, double x) {
        return (double) this.rows;
    }

    @Override
    protected double getLength(Object clip, double x, DocumentItem docItem, TimelineObject ctx) {
        return (double) this.length;
    }

    @Override
    protected boolean isHighlighted() {
        // Highlighted when the superclass says so, or when the hit space is not a
        // TimelineHitSpace, or when the element's display options are disabled.
        return super.isHighlighted() || !(this.getHitSpace() instanceof TimelineHitSpace) || !this.getModelElement().getDisplayOptions().isEnabled();
    }

    public TimelineElement getModelElement() {
        // Assumes the model passed to the constructor is a TimelineElement. Any other model makes
        // this cast throw.
        return (TimelineElement) super.getModel();
    }

    // NaN when the item has no visible coordinate
    public final double getEdgeHint(TimelineObject item, double y) {
        // Worked example: coordinate position 10, coordinate-space origin 4, offset 1 and y 20
        // give 20 + 6 + 1 = 27.
        if (!this.isVisible(item)) {
            return 0.0D / 0.0;
        } else {
            Coordinate cord = this.coordinateOf(item);
            double absoluteLocation = item.getModel().getCoordinateSpace().getOrigin().getPosition();
            double relative = cord.getPosition() - absoluteLocation;
            return y + relative + cord.getOffset();
        }
    }

    public final boolean isVisible(TimelineObject item) {
        Coordinate coord = this.coordinateOf(item);
        return coord.isVisible();
    }

    public Coordinate coordinateOf(TimelineObject item) {
        // The lane lookup is skipped when either document or lane is null. It also falls back to
        // the default coordinate when no clip lane is found.
        if (this.document != null && this.lane != null) {
            ClipLane clipLane = item.findClipLane(this.document, this.lane, true);
            if (clipLane != null) {
                return item.getLaneEntry(clipLane).getCoordinate();
            }
        }

        return item.getDefaultCoordinate();
    }

    protected void drawTicks(GraphicsOutput g, Color color, double lx, double rx, double y, double ry, double tickWidth, double left, double top, double width, double height, boolean muted, double gx, double strongOffset, double maxx) {
        g.setStrokeWidth(1.0D);
        int minSpacing = 10;
        // Ticks are only drawn when they are far enough apart at the current zoom
        if (this.getViewport().getScale().getTimePerPixel() * 10.0D < tickWidth) {
            // Worked example: lbound 2, strongOffset 9 and tickWidth 3 give normalSkips = 2 and
            // pos = 8. first stays true because ticks were skipped. With lbound 7, normalSkips is
            // 0 and first becomes false.
            double lbound = lx + ry + tickWidth - y;
            double pos = lbound;
            boolean first = true;
            // Skip ahead to the first tick at or after strongOffset
            if (lbound < strongOffset) {
                int normalSkips = (int) ((strongOffset - lbound) / tickWidth);
                pos += (double) normalSkips * tickWidth;
                first = normalSkips > 0;
            }

            // Ticks stop at whichever comes first, maxx or lx + rx.
            double end = Math.min(maxx, lx + rx);
            g.setPaint(this.tickColor(color, first));

            for (; pos < end; pos += tickWidth) {
                // Rounding plus the half-pixel offset places each one-pixel guide on a pixel
                // centre so it draws sharp.
                double gx1 = Math.round(this.timeToX(pos) + 0.5D) - 0.5D;
                // Guides within 3 pixels of either edge of the item are skipped. The loop still
                // advances through them.
                if (gx1 > left + 3.0D && gx1 < left + width - 3.0D) {
                    this.drawGuide(g, gx1, top, height, first);
                }

                // Only the first tick uses the strong colour. After it, the paint switches once to
                // the normal colour.
                if (first) {
                    first = false;
                    g.setPaint(this.tickColor(color, first));
                }
            }
        }

    }

    /**
     * Returns the same translucent dark grey for every call, whatever the arguments.
     */
    protected Color tickColor(Color color, boolean strong) {
        return new Color(0.2F, 0.2F, 0.2F, 0.5F);
    }

    @Override
    public DoubleRectangle getBounds(Object item, DocumentItem docItem, LineRenderer e, double sx, double sy, double lx, long flags) {
        // Bridges the untyped interface call to the LineRenderer overload. Any item that is not a
        // LineRenderer throws here.
        return this.getBounds((LineRenderer) item, docItem, e, sx, sy, lx, flags);
    }

    @Override
    public Widget getModel() {
        return this.getModelElement();
    }

}

package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.flt.widget.core.timeline.TimelineModel;
import com.drarovan.flt.widget.core.timeline.TimelineView;
import com.drarovan.graphics.GraphicsOutput;

import com.drarovan.flt.widget.core.timeline.TimelineElement;

import unnamed.Color;
import unnamed.ElementRenderer;
import unnamed.EventItem;
import unnamed.HitSpace;
import unnamed.MarkerHandle;
import unnamed.PaintState;
import unnamed.TimelineItem;
import unnamed.Widget;

public class MarkerRenderer implements ElementRenderer
{
    private final TimelineView view;
    private GraphicsOutput output;
    private Widget area;
    private TimelineModel scale;
    private HitSpace selection;
    private Color color;
    private boolean highlighted;
    private boolean snapToPixels;
    private boolean drawStroke;

    public MarkerRenderer(final TimelineView view)
    {
        this.view = view;
    }

    /** Renders the markers of a timeline widget onto the output, on the scale, in the colour. */
    public MarkerRenderer(final GraphicsOutput output, final Widget area, final TimelineModel scale,
                          final HitSpace selection, final Bounds clip, final Color color, final boolean highlighted)
    {
        this.view = null;
        this.output = output;
        this.area = area;
        this.scale = scale;
        this.selection = selection;
        this.color = color;
        this.highlighted = highlighted;
    }

    public void setHighlighted(final boolean highlighted)
    {
        this.highlighted = highlighted;
    }

    public void setSnapToPixels(final boolean snapToPixels)
    {
        this.snapToPixels = snapToPixels;
    }

    public void setDrawStroke(final boolean drawStroke)
    {
        this.drawStroke = drawStroke;
    }

    public void setDrawLabels(final boolean drawLabels)
    {
    }

    /** Draws a marker of the widget: a line down its height at the start. */
    @Override
    public void renderElement(final Object marker, final double start, final double end, final double originX,
                              final double originY)
    {
        if (!drawStroke)
        {
            return;
        }
        final double x = originX + scale.timeToX(start);
        final double pixel = snapToPixels ? com.drarovan.flt.widget.core.timeline.TimelineMath.snap(x) : x;
        output.setPaint2(highlighted ? Color.HIGHLIGHT : color);
        output.setStrokeWidth(1.0);
        output.moveTo(pixel, originY);
        output.lineTo3(pixel, originY + area.getHeight());
        output.strokePath();
    }

    public void paintMarker(final GraphicsOutput g, final double time)
    {
        final double pixel = toPixel(time);
        final Bounds r = g.boundsRect();
        // Markers more than 5 px outside the bounds are skipped, the same overhang the base
        // renderer uses.
        if (pixel < r.getX() - 5L || pixel > r.getMaxX() + 5L) // Allow some leeway beyond the visible bounds
        {
            return;
        }

        g.setPaint2(Color.kind);

        // Paint vertical line
        g.setStrokeWidth(1.0);
        g.moveTo(pixel, 0);
        g.lineTo3(pixel, view.getHeight());
        g.endLayer();
    }

    public double toPixel(final double time)
    {
        return view != null ? view.getTimeline().timeToX(time) : scale.timeToX(time);
    }

    public Bounds getMarkerBounds(final double time)
    {
        // Rounds to the nearest pixel, for example 12.5 to 13. The bounds start 2 px to the left
        // and are 15 px wide.
        final long pixel = (long)Math.floor(toPixel(time) + 0.5);
        return new Bounds(pixel - 2, 0, 5 + 10, view.getHeight());
    }

    /** @return the timeline element whose markers are drawn. */
    protected TimelineElement getItem()
    {
        return (TimelineElement)area;
    }

    public boolean isFocused(final Object marker)
    {
        return selection.isFocused(marker);
    }

    /** @return the pixels of a size in points, one pixel a point. */
    protected double scaledSize(final long size)
    {
        return size;
    }

    /** @return the handle by which the markers are dragged: plain markers have none. */
    public MarkerHandle getHandle()
    {
        return null;
    }

    /** @return the colour of a marker: the highlight colour where the renderer is highlighted. */
    public Color getColorFor(final Object marker, final PaintState state, final TimelineItem owner)
    {
        return highlighted ? Color.HIGHLIGHT : color;
    }

    /** Draws an event: a line down its height at its x, in its colour. */
    protected void drawEvent(final GraphicsOutput gc, final EventItem event, final double z, final PaintState state,
                             final boolean flag, final boolean b1, final double x, final double y, final double w,
                             final double h)
    {
        gc.setPaint2(getColorFor(event, state, null));
        gc.setStrokeWidth(1.0);
        gc.moveTo(x, y);
        gc.lineTo3(x, y + h);
        gc.endLayer();
    }

    /** @return the length of a marker: the one it has. */
    protected double getLength(final Object marker, final double absLen)
    {
        return absLen;
    }

    /** @return the width of a marker at a time, from its start to its end. */
    protected double getExtent(final Object marker, final double time)
    {
        return getEnd(marker, time) - getStart(marker, time);
    }

    /** @return the x of the right edge of a marker at a time: its end. */
    protected double getEdgeHint(final Object marker, final double time)
    {
        return getEnd(marker, time);
    }

    /** @return the x of a marker at a time: a marker is a point. */
    protected double getStart(final Object marker, final double time)
    {
        return toPixel(time);
    }

    protected double getEnd(final Object marker, final double time)
    {
        return toPixel(time);
    }

    /** @return the top of a marker: that of the area. */
    protected double getOffset(final Object marker, final double time, final TimelineItem owner,
                               final PaintState state)
    {
        return 0.0;
    }
}

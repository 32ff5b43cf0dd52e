package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.flt.widget.core.timeline.TimelineModel;
import com.drarovan.flt.widget.core.timeline.TimelineView;
import com.drarovan.graphics.GraphicsOutput;

import unnamed.Color;
import unnamed.ElementRenderer;
import unnamed.HitSpace;
import unnamed.Widget;

public class MarkerRenderer implements ElementRenderer
{
    private final TimelineView view;
    private GraphicsOutput output;
    private Widget area;
    private TimelineModel scale;
    private Color color;
    private boolean highlighted;
    private boolean snapToPixels;
    private boolean drawStroke;
    private boolean drawLabels;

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
        this.drawLabels = drawLabels;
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
        return view.getTimeline().timeToX(time);
    }

    public Bounds getMarkerBounds(final double time)
    {
        // Rounds to the nearest pixel, for example 12.5 to 13. The bounds start 2 px to the left
        // and are 15 px wide.
        final long pixel = (long)Math.floor(toPixel(time) + 0.5);
        return new Bounds(pixel - 2, 0, 5 + 10, view.getHeight());
    }
}

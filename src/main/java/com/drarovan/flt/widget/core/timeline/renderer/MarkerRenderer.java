package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.flt.widget.core.timeline.TimelineView;
import com.drarovan.graphics.GraphicsOutput;

import unnamed.Color;

public class MarkerRenderer
{
    private final TimelineView view;

    public MarkerRenderer(final TimelineView view)
    {
        this.view = view;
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

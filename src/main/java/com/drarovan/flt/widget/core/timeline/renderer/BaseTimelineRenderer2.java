/*
 * Base for painters that draw vertical marks across the timeline element's full height: a
 * one-pixel line at a single time, or an edged span between two times. Times become x positions
 * through timeToPixel, which delegates to the element's timeToX, and are snapped to pixels before
 * use. Both drawing paths clip their shape to the graphics bounds widened by five pixels on each
 * side, and draw nothing when the clipped shape is empty. Each call opens and closes its own path,
 * so callers need not manage path state.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.flt.widget.core.timeline.TimelineElement;
import com.drarovan.flt.widget.core.timeline.TimelineMath;
import com.drarovan.flt.widget.theme.Theme;
import com.drarovan.graphics.BlendMode;
import com.drarovan.graphics.GraphicsOutput;

import unnamed.Assertions5;
import unnamed.Color;

public abstract class BaseTimelineRenderer2
{
    protected final TimelineElement timeline;

    protected BaseTimelineRenderer2(final TimelineElement timeline)
    {
        this.timeline = timeline;
    }

    public abstract void paint(GraphicsOutput graphics);

    protected void paintLine(final GraphicsOutput graphics, final double time, final Color color)
    {
        graphics.beginPath();
        final Bounds r = graphics.boundsRect();
        // The 5 px margin keeps a line sitting just outside the visible bounds; e.g. bounds at x 0
        // with width 100 give an overhang at x -5 with width 110.
        final Bounds overHang = new Bounds(r.getX() - 5, r.getY(), r.getWidth() + 10, r.getHeight());
        final long height = timeline.getHeight();
        final long pos = (long)TimelineMath.snapToPixel(timeToPixel(time));
        final Bounds line = new Bounds(pos, 0, 1, height).intersection(overHang);
        if (!line.isEmpty()) {
            graphics.setPaint2(color);
            graphics.addRect(line);
            graphics.strokePath();
        }
        graphics.endPath();
    }

    protected void paintRange(final GraphicsOutput graphics, final double fromTime, final double toTime, final Theme theme)
    {
        final Color color = theme.getRangeLineColor().resolve(timeline);
        // Equal times would make an empty span, which paintRangeWithColors rejects by assertion,
        // so they fall back to a single line in the range line colour.
        if (fromTime == toTime) {
            paintLine(graphics, fromTime, color);
        }
        else {
            paintRangeWithColors(graphics, fromTime, toTime, color, theme.getRangeFillColor().resolve(timeline), BlendMode.OVER);
        }
    }

    protected void paintRangeWithColors(final GraphicsOutput g, final double leftTime, final double rightTime, final Color fillColor,
                                        final Color lineColor, final BlendMode blendMode)
    {
        assert Assertions5.check(rightTime > leftTime);
        g.beginPath();
        final DoubleRectangle r = g.getBounds();
        final DoubleRectangle overHang = new DoubleRectangle(r.getX() - 5, r.getY(), r.getWidth() + 10, r.getHeight());
        final long height = timeline.getHeight();

        /*
         * Determine pixel locations.
         */

        double left = TimelineMath.snapToPixel(timeToPixel(leftTime));
        double right = TimelineMath.snapToPixel(timeToPixel(rightTime));

        // Left and right are re-read from the clipped rectangle so the edge lines drawn below sit
        // at the visible ends of the span.
        final DoubleRectangle rangeRect = new DoubleRectangle(left, 0, right - left, height).intersection(overHang);
        left = rangeRect.getX();
        right = rangeRect.getMaxX();

        if (!rangeRect.isEmpty()) {
            g.addRect(rangeRect.getX(), rangeRect.getY(), rangeRect.getWidth(), rangeRect.getHeight());

            // The rectangle is stroked first in the lineColor argument with the requested blend
            // mode; the two edges are then drawn in the fillColor argument with OVER blending.
            g.setPaint2(lineColor);
            g.setBlendMode(blendMode);
            g.strokePath();

            g.setStrokeWidth(1.0);
            g.setPaint2(fillColor);
            g.setBlendMode(BlendMode.OVER);
            g.moveTo(left, 0);
            g.lineTo3(left, height);
            g.moveTo(right, 0);
            g.lineTo3(right, height);
            g.endLayer();
        }
        g.endPath();
    }

    public double timeToPixel(final double time)
    {
        return timeline.timeToX(time);
    }
}

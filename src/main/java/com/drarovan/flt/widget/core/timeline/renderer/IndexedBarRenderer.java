/*
 * Places each indexed clip at a horizontal offset derived from its index within the constructor's
 * start-to-end range, with higher indices giving smaller offsets, and paints highlights as a
 * translucent rectangle. Items are painted only when their visible-range item reports visible. The
 * row count follows the view height in 36-pixel steps. The highlight, snap and label setters do
 * nothing, while setDrawStroke maps to the border flag.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.flt.widget.core.timeline.LaneModel;
import com.drarovan.flt.widget.core.timeline.TimelineMath;
import com.drarovan.flt.widget.core.timeline.TimelineModel;
import com.drarovan.graphics.GraphicsOutput;

import unnamed.Assertions5;
import unnamed.ClipContext;
import unnamed.ClipPainter;
import unnamed.Color;
import unnamed.LineRenderer;
import unnamed.PaintContext;
import unnamed.PaintData;
import unnamed.RowLayout;
import unnamed.TimelineItem;

public class IndexedBarRenderer extends BareClipRenderer
{
    /**
     * Pixel margin added to every computed length and also taken from the view height to get the
     * usable span.
     */
    final int offset = 21;
    private int minIndex;
    private int maxIndex;

    public IndexedBarRenderer(final GraphicsOutput g, final LaneModel laneModel, final TimelineModel timeLineModel,
                              final ClipPainter clipRenderer, final int startIndex, final int endIndex, final Bounds r)
    {
        super(g, laneModel, timeLineModel, clipRenderer, r);
        assert Assertions5.check(endIndex >= startIndex);
        minIndex = startIndex;
        maxIndex = endIndex;
    }

    public void setHighlighted(final boolean highlighted)
    {
    }

    public void setSnapToPixels(final boolean snapToPixels)
    {
    }

    /** The bars' borders are drawn or not. */
    public void setDrawStroke(final boolean drawStroke)
    {
        setDrawBorder(drawStroke);
    }

    public void setDrawLabels(final boolean drawLabels)
    {
    }

    @Override
    public void paintIfVisible(final PaintContext time, final TimelineItem visibleTimeRange, final LineRenderer clip,
                               final double t0, final double t1, final double scrollPitchNote, final double h1, final double h, final int track,
                               final boolean isInSelection, final boolean focused, final boolean hovered, final boolean isRecording,
                               final boolean fromSelection, final boolean toSelection) {
        if( visibleTimeRange.isVisible() ) {
            super.paintIfVisible(time, visibleTimeRange, clip, t0, t1, scrollPitchNote, h1, h, track, isInSelection,
                    focused, hovered, isRecording, fromSelection, toSelection);
        }
    }

    @Override
    protected void paintHighlight(final GraphicsOutput g, final ClipContext context, final PaintData pd, final int editMode,
                                  final double t, final double clipHeaderHeight, final double top, final double lineRenderWidth, final double y, final boolean active,
                                  final boolean isVintageLane, final boolean isMuted, final boolean hovered, final boolean selected,
                                  final DoubleRectangle bounds)
    {
        assert Assertions5.check(g != null);
        assert Assertions5.check(context != null);
        // Blended halfway toward the fixed colour, then rebuilt at 0.35 alpha so the highlight
        // stays translucent.
        final Color c = getClipColor(context, pd, context).blend(Color.kind, 0.5f);
        // Shifted up one pixel; width and height are kept.
        final DoubleRectangle rect = new DoubleRectangle(bounds.getX(), bounds.getY() - 1.0, bounds.getWidth(), bounds.getHeight());
        if (rect.isEmpty()) {
            return;
        }
        g.setPaint2(new Color(c.getRed(), c.getGreen(), c.getBlue(), 0.35f));
        g.addRect(rect);
        g.strokePath();
    }

    @Override
    protected double getLength(final Object clip, final double offset00, final TimelineItem time, final RowLayout pitchHeight)
    {
        assert Assertions5.check(clip != null);

        final int index = getIndex(clip);

        assert Assertions5.check(index >= minIndex);
        assert Assertions5.check(index <= maxIndex);

        // Two extra indices pad each end so the first and last index stay inside the span; e.g.
        // indices 0 to 10 give dMin -2, dMax 12, shift 14.
        final int dMin = minIndex - 2;
        final int dMax = maxIndex + 2;
        final int shift = dMax - dMin;
        final double width = getView().getHeight() - offset - 4l;
        // Example: view height 305 gives width 305 - 21 - 4 = 280; index 5 with dMin -2 and shift
        // 14 gives 280 - 280 * 7 / 14 = 140, so the result is 21 + 140 = 161.
        final double virtualX = width - ((width * (index - dMin)) / shift);
        return offset + TimelineMath.roundToPixel(virtualX);
    }

    @Override
    protected double getRows(final Object clip, final double scrollPitchNote)
    {
        // The divisor is promoted to double, so ceil rounds up partial rows; e.g. height 100 gives
        // ceil(2.78) = 3.
        return Math.ceil(getView().getHeight() / 36l);
    }
}

/*
 * Cuts a clip's duration into steps of the fixed length, starting at its position, and fills one
 * rectangle per step. Each rectangle is 1 px narrower than its span, leaving a gap between
 * segments, and the last step is cut at the clip's end. All segments share top 0, the fixed height
 * and one colour chosen by the painter's selection state.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.flt.widget.core.timeline.ClipModel;
import com.drarovan.flt.widget.core.timeline.TimelineModel;
import com.drarovan.graphics.GraphicsOutput;

import unnamed.ClipItem;
import unnamed.ClipPainter;
import unnamed.Color;
import unnamed.RowLayout;
import unnamed.TimelineItem;
import unnamed.Widget;

/**
 * Paints a clip split into segments of a fixed length, each from its start to the next, 1 px
 * apart, from the top over {@link #getRows} pixels; the selected clip in the highlighted colour.
 */
public class SplitSegmentRenderer
{
    private final GraphicsOutput graphics;
    private final ClipModel model;
    private final TimelineModel timeline;
    private final ClipPainter painter;
    private final long length;
    private final int rows;

    public SplitSegmentRenderer(final GraphicsOutput g, final ClipModel clipModel, final TimelineModel timeLineModel, final ClipPainter clipRenderer, final Bounds bounds, final long fixedClipLengthInTime, final int rows)
    {
        graphics = g;
        model = clipModel;
        timeline = timeLineModel;
        painter = clipRenderer;
        length = fixedClipLengthInTime;
        this.rows = rows;
    }

    public Widget getModel()
    {
        return model;
    }

    /** @return the length of a segment of a clip: the fixed one. */
    protected double getLength(final Object clip, final double defaultUnit, final TimelineItem time, final RowLayout pitchHeight)
    {
        return length;
    }

    /** @return the height of a clip: the fixed one. */
    protected double getRows(final Object clip, final double pitchHeight)
    {
        return rows;
    }

    public void renderClip(final ClipItem clip)
    {
        final double end = clip.getPosition() + clip.getDuration();
        // Example: position 0, duration 10 and length 4 give segments from 0 to 4, 4 to 8 and 8 to
        // 10.
        final double step = getLength(clip, 1, clip, null);
        final double height = getRows(clip, model.getHeight());
        final Color color = model.getColor(painter.isSelected(clip));
        // A duration of zero or less draws nothing.
        for (double t = clip.getPosition(); t < end; t += step) {
            final double left = timeline.timeToX(t);
            graphics.setPaint(color);
            // The 1 px gap is subtracted from the width, so a segment narrower than 1 px gets a
            // negative width.
            graphics.addRect(left, 0, timeline.timeToX(Math.min(end, t + step)) - left - 1, height);
            graphics.fillPath();
        }
    }
}

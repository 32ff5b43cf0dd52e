/*
 * Lane clip painter that gives every clip the same length and row count, both fixed at
 * construction, and switches on the base class's fixed-length and fixed-row modes in the
 * constructor. The length and row overrides ignore their arguments, and per-clip painting is
 * empty, so subclasses supply any visuals.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.flt.widget.core.timeline.LaneModel;
import com.drarovan.flt.widget.core.timeline.TimelineModel;
import com.drarovan.graphics.GraphicsOutput;

import unnamed.ClipContext;
import unnamed.ClipPainter;
import unnamed.ClipSlot;
import unnamed.LineRenderer;
import unnamed.RowLayout;
import unnamed.TimelineItem;

public abstract class FixedLengthRenderer extends LaneClipRenderer
{
    protected final long length;
    protected final int rows;

    public FixedLengthRenderer(final GraphicsOutput g, final LaneModel laneModel, final TimelineModel timeLineModel, final ClipPainter clipRenderer, final Bounds bounds, final long fixedClipLengthInTime, final int rows)
    {
        super(g, laneModel, timeLineModel, clipRenderer, bounds);
        length = fixedClipLengthInTime;
        this.rows = rows;
        setUseFixedLength(true);
        setUseFixedRows(true);
    }

    @Override
    protected double getLength(final Object clip, final double defaultUnit, final TimelineItem time, final RowLayout pitchHeight)
    {
        // The long length is widened to double; every clip gets this value whatever the arguments.
        return length;
    }

    @Override
    protected double getRows(final Object p, final double pitchHeight)
    {
        return rows;
    }

    @Override
    public void paintClip(final ClipSlot clip, final ClipContext bounds, final LineRenderer clipRenderer, final double x, final double y, final double w, final double h, final double xWithPitchInTime, final double h1, final int track, final boolean focused, final boolean localComponentSelected, final boolean playPositionInRange, final boolean hovered, final boolean armed, final boolean playing)
    {
    }
}

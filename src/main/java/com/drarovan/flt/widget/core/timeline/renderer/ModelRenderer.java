/*
 * Split-segment renderer over a clip model that exposes its model as a TimelineElement: getModel
 * returns the superclass model cast to that type, so a model of any other type throws
 * ClassCastException. Length and rows come from the superclass.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.flt.widget.core.timeline.ClipModel;
import com.drarovan.flt.widget.core.timeline.TimelineModel;
import com.drarovan.flt.widget.core.timeline.TimelineElement;
import com.drarovan.graphics.GraphicsOutput;

import unnamed.ClipFormat;
import unnamed.ClipItem;
import unnamed.ClipPainter;
import unnamed.RowLayout;
import unnamed.TimelineItem;
import unnamed.Widget;

public class ModelRenderer extends SplitSegmentRenderer
{
    public ModelRenderer(final GraphicsOutput g, final ClipModel clipModel, final TimelineModel timeLineModel, final ClipPainter clipRenderer, final Bounds bounds, final long fixedClipLengthInTime, final int rows)
    {
        super(g, clipModel, timeLineModel, clipRenderer, bounds, fixedClipLengthInTime, rows);
    }

    @Override
    public Widget getModel()
    {
        return getTimelineModel();
    }

    public TimelineElement getTimelineModel()
    {
        return (TimelineElement)super.getModel();
    }

    @Override
    protected double getLength(final Object clip, final double defaultUnit, final TimelineItem time, final RowLayout pitchHeight)
    {
        return super.getLength(clip, defaultUnit, time, pitchHeight);
    }

    @Override
    protected double getRows(final Object p, final double pitchHeight)
    {
        final double r = super.getRows(p, pitchHeight);
        // The cast requires p to be a ClipItem; anything else throws ClassCastException.
        final ClipItem clip = (ClipItem)p;
        if (clip.getFormat() == ClipFormat.RAW) {
            return r;
        }
        return r;
    }
}

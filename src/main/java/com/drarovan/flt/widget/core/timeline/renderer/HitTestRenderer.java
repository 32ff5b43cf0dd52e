/*
 * Hit tester for clips whose start overlaps the previous clip. Rectangle tests always fail; point
 * tests succeed only inside the overlap region, which setHitZones narrows to its left half, its
 * right half or keeps whole. The Object-typed entry points cast their first argument to
 * TimelineItem and forward to the typed tests. Length and rows come unchanged from the superclass.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.flt.widget.core.timeline.LaneModel;
import com.drarovan.flt.widget.core.timeline.TimelineModel;
import com.drarovan.graphics.GraphicsOutput;

import java.util.List;

import unnamed.ClipItem;
import unnamed.ClipPainter;
import unnamed.LineRenderer;
import unnamed.RowLayout;
import unnamed.TimelineItem;

public class HitTestRenderer extends AbstractListRenderer
{
    /**
     * Both zones start on, so by default the whole overlap counts.
     */
    private boolean hitLeft = true;
    private boolean hitRight = true;

    public HitTestRenderer(final GraphicsOutput g, final LaneModel laneModel, final TimelineModel timeLineModel,
                           final ClipPainter clipRenderer, final Bounds bounds, final long fixedClipLengthInTime, final int rows,
                           final List noteDefinitions)
    {
        super(g, laneModel, timeLineModel, clipRenderer, bounds, fixedClipLengthInTime, rows, noteDefinitions);
    }

    @Override
    protected double getLength(final Object clip, final double defaultUnit, final TimelineItem time, final RowLayout pitchHeight)
    {
        return super.getLength(clip, defaultUnit, time, pitchHeight);
    }

    @Override
    protected double getRows(final Object p, final double pitchHeight)
    {
        return super.getRows(p, pitchHeight);
    }

    @Override
    public boolean hitTestRect(final TimelineItem outline, final TimelineItem renderType, final LineRenderer clip,
                               final double x, final double y, final double w, final int track, final DoubleRectangle rect)
    {
        return false;
    }

    public void setHitZones(final boolean hitLeft, final boolean hitRight)
    {
        this.hitLeft = hitLeft;
        this.hitRight = hitRight;
    }

    /**
     * Hits only the part of a clip that overlaps the previous clip; depending on the hit zones
     * the left half, the right half or all of that overlap counts.
     */
    @Override
    public boolean hitTestPoint(final TimelineItem dcUnion, final TimelineItem tlUnion, final LineRenderer clip, final double x, final double y,
                                final double w, final int track, final DoublePoint point)
    {
        // px holds the point's y; it must lie in the band from length to length + rows, both ends
        // included.
        final double px = point.getY();
        if (!dcUnion.isClip()) {
            return false;
        }

        if (px < length || px > length + rows) {
            return false;
        }
        final ClipItem dc = (ClipItem)dcUnion;
        final double timeLeftOfClip = dc.getStartOffset();
        // A negative start offset means the clip reaches back over the previous clip; zero or
        // positive offsets give no hit.
        if (timeLeftOfClip < 0) {
            final ClipItem prev = dc.getPrevious(false);
            if (prev != null) {
                // The overlap is capped at the previous clip's duration; e.g. offset -3 with a
                // previous duration of 2 gives 2.
                final double overlapTime = Math.min(Math.abs(timeLeftOfClip), prev.getDuration());
                // The overlap is measured back from x, so the region spans times x - overlapTime
                // to x before conversion to pixels.
                final double lx = x - overlapTime;

                double leftTimeX = timeToPixel(lx);
                double rightTimeX = timeToPixel(x);
                double lx2;
                double rx2;
                if( hitLeft && hitRight ) {
                    lx2 = leftTimeX;
                    rx2 = rightTimeX;
                } else if( hitLeft ) {
                    lx2 = leftTimeX;
                    rx2 = leftTimeX + (rightTimeX - leftTimeX) / 2;
                } else {
                    lx2 = leftTimeX + (rightTimeX - leftTimeX) / 2;
                    rx2 = rightTimeX;
                }
                // Half-open test: a point on the left edge hits, one on the right edge does not.
                if (point.getX() >= lx2 && point.getX() < rx2) {
                    return true;
                }
            }

        }

        return false;
    }

    @Override
    public boolean hitTestRectObject(final Object defaultClipData, final TimelineItem outline, final LineRenderer csr, final double x,
                                     final double y, final double w, final int index,
                                     final DoubleRectangle rect)
    {
        return hitTestRect((TimelineItem)defaultClipData, outline, csr, x, y, w, index, rect);
    }

    @Override
    public boolean hitTestPointObject(final Object p, final TimelineItem csd, final LineRenderer csr, final double x, final double y,
                                      final double w, final int index,
                                      final DoublePoint point)
    {
        return hitTestPoint((TimelineItem)p, csd, csr, x, y, w, index, point);
    }
}

package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.flt.widget.core.timeline.LaneModel;
import com.drarovan.flt.widget.core.timeline.TimelineModel;
import com.drarovan.graphics.GraphicsOutput;

import unnamed.ClipContext;
import unnamed.ClipDocument;
import unnamed.ClipHolder;
import unnamed.ClipInstance;
import unnamed.ClipSlot;
import unnamed.Color;
import unnamed.HitSpace;
import unnamed.LineRenderer;

/**
 * Paints a clip of the lane as a box under its content: where the background is filled, the
 * clip's colour fills its area; where the border is drawn, a line of {@link #getBorderWidth} in
 * the clip's colour half way to black runs just inside its edges. The content is painted over
 * both.
 */
public abstract class ClipContentRenderer extends LaneClipRenderer {
    private boolean fillBackground;
    private boolean drawBorder = true;
    /** The colour of the clip being painted. */
    private Color color;

    protected ClipContentRenderer(final GraphicsOutput graphics, final LaneModel model, final TimelineModel timeline,
                                  final HitSpace hitSpace, final Bounds bounds) {
        super(graphics, model, timeline, hitSpace, bounds);
    }

    public void setFillBackground(final boolean fillBackground) {
        this.fillBackground = fillBackground;
    }

    public void setDrawBorder(final boolean drawBorder) {
        this.drawBorder = drawBorder;
    }

    /**
     * @return the width of the border, 1 point.
     */
    public int getBorderWidth() {
        return ticksToX(1);
    }

    @Override
    public void renderClip(final ClipHolder clip, final ClipDocument document, final ClipInstance instance,
                           final int index, final double start, final double end, final double offset,
                           final boolean muted) {
        color = instance.getColor();
        super.renderClip(clip, document, instance, index, start, end, offset, muted);
    }

    @Override
    public void paintClip(final ClipSlot clip, final ClipContext context, final LineRenderer renderer, final double x,
                          final double y, final double w, final double h, final double start, final double end,
                          final int index, final boolean focused, final boolean selected, final boolean playing,
                          final boolean hovered, final boolean armed, final boolean recording) {
        final GraphicsOutput g = getGraphics();
        if (fillBackground) {
            g.addRect(x, y, w, h);
            g.setPaint(color);
            g.fillPath();
        }
        if (drawBorder) {
            final double half = getBorderWidth() / 2.0;
            g.addRect(x + half, y + half, w - 2 * half, h - 2 * half);
            g.setStrokeWidth(getBorderWidth());
            g.setPaint(color.darker(0.5f));
            g.endLayer();
        }
    }
}

/*
 * Draws a one-pixel highlight frame around each selected ElementView among the timeline widget's
 * direct children, shifted by the given origin.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.Bounds;
import com.drarovan.graphics.GraphicsOutput;

import unnamed.Color;
import unnamed.Widget;

/**
 * Drawn over a timeline's content: a frame around each selected element.
 */
public class TimelineOverlay {
    private final Widget timeline;

    public TimelineOverlay(final Widget timeline) {
        this.timeline = timeline;
    }

    public void paint(final GraphicsOutput output, final double originX, final double originY, final Bounds clip) {
        for (final Widget child : timeline.getChildren()) {
            if (child instanceof ElementView view && view.isSelected()) {
                output.setStrokeWidth(1.0);
                output.setPaint2(Color.HIGHLIGHT);
                // The 0.5 offsets and the 1.0 shrink put the stroke on pixel centres inside the
                // bounds: x 10 with width 20 strokes pixels 10 to 29.
                output.addRect(originX + view.getX() + 0.5, originY + view.getY() + 0.5, view.getWidth() - 1.0,
                        view.getHeight() - 1.0);
                output.strokePath();
            }
        }
    }
}

/*
 * Painter for an arranger's background. Each paint copies the arranger model's zoom and scroll
 * into a private TimelineElement, lets a TimeGridRenderer draw the grid lines across the visible
 * width, and then fills a one-pixel play-position bar. The element is reused and overwritten on
 * every paint, with 4 beats a measure and the fixed THEME.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.Bounds;
import com.drarovan.flt.widget.core.timeline.renderer.TimeGridRenderer;
import com.drarovan.flt.widget.theme.Theme;
import com.drarovan.graphics.GraphicsOutput;

import unnamed.ArrangerModel;
import unnamed.Color;
import unnamed.ColorStyle;

/**
 * Paints the arranger under its lanes: the time grid at the model's zoom from the scroll offset on,
 * and the play position of the time source.
 */
class UnsupportedTarget implements Painter {
    static final Color PLAY_POSITION = new Color(1.0, 0.6, 0.0);
    private static final Theme THEME = new Theme(new Color(0.35, 0.35, 0.35), new Color(0.25, 0.25, 0.25),
            new Color(0.2, 0.2, 0.2), ColorStyle.WHITE, ColorStyle.BLACK);

    private final MetadataTarget arranger;
    /** The scale of the grid, set to the model's zoom from the scroll offset on at each paint. */
    private final TimelineElement scale = new TimelineElement(0.0, 1.0, 4, THEME);
    private final TimeGridRenderer grid = new TimeGridRenderer(scale);

    UnsupportedTarget(final MetadataTarget arranger) {
        this.arranger = arranger;
    }

    @Override
    public void paint(final GraphicsOutput output) {
        final ArrangerModel model = arranger.getTimelineModel();
        final long width = arranger.getWidth();
        final long height = arranger.getHeight();
        final double scroll = arranger.getViewport().getScrollOffset();
        // The start time is the model's time at x = scroll, so x 0 of the scale is the arranger's
        // left visible edge and x width is its right edge.
        scale.setScale(model.xToTime(scroll), model.getZoom().get());
        scale.setBounds(0, 0, width, height);
        grid.paintLines(output, scale.xToTime(0), scale.xToTime(width),
                new Bounds(0, 0, width, height));
        if (arranger.getTimeSource() != null) {
            // Subtracting the scroll gives the view x, and floor puts the 1-pixel rect on one
            // whole pixel.
            final double x = Math.floor(model.timeToX(arranger.getTimeSource().playPosition().get()) - scroll);
            output.setPaint2(PLAY_POSITION);
            output.addRect(x, 0.0, 1.0, height);
            output.fillPath();
        }
    }
}

/*
 * Turns one grid level at a time into a draw call on the TimeGridRenderer, chosen by the level's
 * granularity, using the output and bounds fixed at construction.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.graphics.GraphicsOutput;

import unnamed.GridLevel;

/**
 * Takes the lines of a time grid's sweep and has the renderer draw each by its level, within the
 * bounds.
 */
public class GridLinePainter {
    private final TimeGridRenderer renderer;
    private final GraphicsOutput output;
    private final Bounds bounds;

    public GridLinePainter(final TimeGridRenderer renderer, final GraphicsOutput output, final Bounds bounds) {
        this.renderer = renderer;
        this.output = output;
        this.bounds = bounds;
    }

    public void paintLine(final GridLevel level) {
        // Active unless the level's configuration is disabled; only the section, measure and
        // fallback branches pass this flag on.
        final boolean gridActive = !level.getConfig().isDisabled();
        final double time = level.getPosition();
        switch (level.getGranularity()) {
            case SECTION:
            case MEASURE:
                renderer.drawLevel(output, level, time, bounds, gridActive);
                break;
            case SUBMEASURE:
                renderer.drawLevelSub(output, level, time, bounds);
                break;
            case BEAT:
                renderer.drawLevelBeat(output, level, time, bounds);
                break;
            // Any granularity other than the four named ones is drawn by drawLevelFlagged.
            default:
                renderer.drawLevelFlagged(output, level, time, gridActive, bounds);
        }
    }
}

/*
 * Two stateless helpers. One wraps an output so that filling a path draws its outline instead. The
 * other picks a label colour from a background's weighted brightness.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.graphics.ForwardingGraphicsOutput;
import com.drarovan.graphics.GraphicsOutput;

import unnamed.Color;

/**
 * Helpers of the timeline renderers.
 */
public final class RenderUtils {

    private RenderUtils() {
    }

    /**
     * @return with {@code outline}, an output that strokes the outline of each path that it
     * fills; otherwise the output itself.
     */
    public static GraphicsOutput maybeWrapStroke(final GraphicsOutput g, final boolean outline) {
        if (!outline) {
            return g;
        }
        // Only fillPath is redirected, to drawPath, so callers keep calling fillPath unchanged.
        return new ForwardingGraphicsOutput(g, true) {
            @Override
            public void fillPath() {
                drawPath();
            }
        };
    }

    /**
     * @return white or black, whichever stands out on the background; grey on a muted clip, and
     * half-transparent when the clip shares its row.
     */
    public static Color labelColor(final Color background, final boolean muted, final boolean singleRow) {
        // Uses the Rec. 601 luma weights. The result is compared with 0.5, which puts the channels
        // in 0..1; for example, pure red gives 0.299, so the label is white.
        final float luma = 0.299f * background.getRed() + 0.587f * background.getGreen() + 0.114f * background.getBlue();
        // Muted takes precedence over brightness.
        final Color color = muted ? Color.GRAY : luma < 0.5f ? Color.WHITE : Color.BLACK;
        // The alpha is set to 0.5, replacing the chosen colour's alpha rather than halving it.
        return singleRow ? color.withAlpha(0.5f) : color;
    }
}

package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.graphics.ForwardingGraphicsOutput;
import com.drarovan.graphics.GraphicsOutput;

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
        return new ForwardingGraphicsOutput(g, true) {
            @Override
            public void fillPath() {
                drawPath();
            }
        };
    }
}

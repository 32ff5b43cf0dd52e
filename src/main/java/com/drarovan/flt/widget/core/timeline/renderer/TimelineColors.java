package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.flt.widget.core.timeline.TimelineStyle;

import unnamed.Color;

/**
 * The colours that the timeline renderers derive from a style.
 */
public final class TimelineColors {
    private TimelineColors() {
    }

    /**
     * @return the colour turned half way to the style's shadow colour, a quarter further for each
     *         locked edge (start, top).
     */
    public static Color shadowColor(final TimelineStyle style, final Color source, final boolean lockStart,
                                    final boolean lockTop) {
        float amount = 0.5f;
        if (lockStart) {
            amount += 0.25f;
        }
        if (lockTop) {
            amount += 0.25f;
        }
        return source.blend(style.getShadowColor(), amount);
    }
}

package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.flt.widget.core.timeline.TimelineElement;
import com.drarovan.flt.widget.core.timeline.TimelineStyle;

import unnamed.Color;

/**
 * The colours that the timeline renderers derive from a style.
 */
public final class TimelineColors {
    private TimelineColors() {
    }

    /**
     * @return the colour of an item of the timeline turned half way to the timeline's highlighted
     *         line colour where it is selected, a quarter way where it is only hovered.
     */
    public static Color applyHighlight(final TimelineElement timeline, final Color color, final boolean selected,
                                       final boolean hovered) {
        if (selected) {
            return color.blend(timeline.getColor(true), 0.5f);
        }
        return hovered ? color.blend(timeline.getColor(true), 0.25f) : color;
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

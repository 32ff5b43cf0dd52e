/*
 * Stateless colour derivations for the timeline renderers. They cover highlight blends toward the
 * timeline's highlighted colour, onset and glow colours, per-note colours from a track colour,
 * pitch and velocity, and shadow blends from a style. Each result depends only on its arguments
 * and what the timeline or style returns.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.flt.widget.core.timeline.TimelineElement;
import com.drarovan.flt.widget.core.timeline.TimelineStyle;

import unnamed.Color;
import unnamed.ColorMode;
import unnamed.NoteColorScheme;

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
            // Selected takes precedence over hovered.
            return color.blend(timeline.getColor(true), 0.5f);
        }
        return hovered ? color.blend(timeline.getColor(true), 0.25f) : color;
    }

    /**
     * @return the timeline's colour, highlighted at an onset, blended toward white by
     *         {@code amount} (0..1) where it glows, at half alpha where it is off or out.
     */
    public static Color getOnsetColor(final TimelineElement timeline, final boolean off, final boolean out,
                                      final boolean tone, final boolean glow, final boolean onset,
                                      final double amount) {
        // amount is cast to float and passed to blend without clamping.
        final Color color = glow ? timeline.getColor(onset).blend(Color.WHITE, (float) amount) : timeline.getColor(onset);
        // Either flag halves the alpha; both together still halve it only once.
        return off || out ? color.withAlpha(color.getAlpha() * 0.5f) : color;
    }

    /**
     * @return the colour of a note of a track: the track's colour, where the scheme is a
     *         {@link ColorMode} other than {@code ABSOLUTE} with its hue turned by the pitch class;
     *         its saturation scaled by {@code saturation}, its brightness by half to full
     *         velocity (0 to 1). The channel does not change it.
     */
    public static Color resolveNoteColor(final Color trackColor, final int pitch, final int channel,
                                         final double velocity, final float saturation,
                                         final NoteColorScheme scheme) {
        // The hue turns 30 degrees per pitch class. A hue of 350 at pitch 62 (class 2) gives (350
        // + 60) % 360 = 50. A null scheme acts like ABSOLUTE.
        final float hue = scheme == null || scheme == ColorMode.ABSOLUTE ? trackColor.hue()
            : (trackColor.hue() + (pitch % 12) * 30f) % 360f;
        // Velocity 0 halves the brightness and velocity 1 keeps it; brightness 0.8 at velocity 0.5
        // gives 0.6.
        final float value = trackColor.getBrightness() * (float) (0.5 + 0.5 * velocity);
        // The track colour's alpha is applied again to the result.
        return Color.fromHsv(hue, trackColor.saturation() * saturation, value).withAlpha(trackColor.getAlpha());
    }

    /**
     * @return the colour turned a quarter way to the timeline's highlighted line colour, which
     *         marks the row of the timeline's own item.
     */
    public static Color identityColor(final TimelineElement timeline, final Color color) {
        // Equal to the hovered highlight, a quarter-way blend.
        return applyHighlight(timeline, color, false, true);
    }

    /**
     * @return the colour turned half way to the style's shadow colour, a quarter further for each
     *         locked edge (start, top).
     */
    public static Color shadowColor(final TimelineStyle style, final Color source, final boolean lockStart,
                                    final boolean lockTop) {
        // The amount is 0.5 with no locks, 0.75 with one and 1.0 with both.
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

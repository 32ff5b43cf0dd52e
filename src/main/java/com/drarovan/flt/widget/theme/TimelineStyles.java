/*
 * Builds two breakpoint styles once, in the constructor, and hands the same instances to every
 * caller.
 */
package com.drarovan.flt.widget.theme;

/**
 * The styles of a theme's timelines: that of their elements and that of their rulers.
 */
public class TimelineStyles {
    private final BreakpointStyle timelineStyle;
    private final BreakpointStyle rulerStyle;

    /**
     * Both styles are built from the same theme: the timeline style uses the palette colour
     * "Selection" and the ruler style uses "Inactive". The theme itself and a style name are also
     * passed to BreakpointStyle.create.
     */
    public TimelineStyles(final CoreNodeHandle theme) {
        timelineStyle = BreakpointStyle.create(theme, theme.getColorPalette().getColor("Selection"), "Timeline");
        rulerStyle = BreakpointStyle.create(theme, theme.getColorPalette().getColor("Inactive"), "Ruler");
    }

    public BreakpointStyle getTimelineStyle() {
        return timelineStyle;
    }

    public BreakpointStyle getRulerStyle() {
        return rulerStyle;
    }
}

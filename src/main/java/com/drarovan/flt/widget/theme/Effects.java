package com.drarovan.flt.widget.theme;

import unnamed.ThemeBase;
import unnamed.ThemePaint;

/**
 * The theme's paints for cables between nodes.
 */
public interface Effects {
    /** @return the paint of cables from a junction. */
    ThemePaint getCanvas();

    /** @return the paint of cables from any other connected source. */
    ThemePaint getGraphics();

    /** @return the paint of cables whose source is not connected. */
    ThemePaint getStyle();

    /** @return the paint behind a cable's label. */
    ThemePaint getLabelBackground();

    /**
     * The node takes the paints into its list of the key; paints that are no style of the theme
     * stay in its field alone.
     */
    default void attach(final Object key, final ThemeBase node) {
    }
}

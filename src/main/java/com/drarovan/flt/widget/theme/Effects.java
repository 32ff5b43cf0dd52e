package com.drarovan.flt.widget.theme;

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
}

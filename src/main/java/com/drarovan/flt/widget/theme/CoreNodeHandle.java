package com.drarovan.flt.widget.theme;

import unnamed.BorderStyles;
import unnamed.ColorPalette;
import unnamed.ColorScheme;
import unnamed.TextStyles;

/**
 * A theme of the program's own widgets: a composite node over the default theme, with the named
 * borders, text styles and element colours that its styles are made from.
 */
public abstract class CoreNodeHandle extends AbstractCompositeNode {
    /** @return the named colours of the theme. */
    public ColorPalette getColorPalette() {
        return getPalette();
    }

    /** @return the named borders of the theme. */
    public BorderStyles getBorderStyles() {
        return BorderStyles.create(this);
    }

    /** @return the named text styles of the theme. */
    public TextStyles getTextStyles() {
        return TextStyles.create(this);
    }

    /** @return the colours that elements of the theme paint with. */
    public ElementTheme getTheme() {
        return new ElementTheme(new ColorScheme(getColorPalette().getBackgroundColor()));
    }
}

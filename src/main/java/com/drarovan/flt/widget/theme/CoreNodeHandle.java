package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.CoreNode;
import unnamed.BorderStyles;
import unnamed.ColorPalette;
import unnamed.ColorScheme;
import unnamed.DefaultTheme;
import unnamed.TextStyles;
import unnamed.Theme;

/**
 * A theme of the program's own widgets: a {@link DefaultTheme} with the named borders, text
 * styles and element colours that its styles are made from.
 */
public interface CoreNodeHandle extends CoreNode, Theme {
    /** @return the named colours of the theme. */
    default ColorPalette getColorPalette() {
        return getPalette();
    }

    /** @return the named borders of the theme. */
    default BorderStyles getBorderStyles() {
        return BorderStyles.create((DefaultTheme) this);
    }

    /** @return the named text styles of the theme. */
    default TextStyles getTextStyles() {
        return TextStyles.create((DefaultTheme) this);
    }

    /** @return the colours that elements of the theme paint with. */
    default ElementTheme getTheme() {
        return new ElementTheme(new ColorScheme(getColorPalette().getBackgroundColor()));
    }
}

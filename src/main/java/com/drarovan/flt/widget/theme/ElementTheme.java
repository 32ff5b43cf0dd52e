/*
 * Holds one ColorScheme given at construction and hands it back unchanged; the field is final, so
 * it cannot be reassigned.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ColorScheme;

/**
 * The colours that the elements of a theme paint with.
 */
public class ElementTheme {
    private final ColorScheme colorScheme;

    public ElementTheme(final ColorScheme colorScheme) {
        this.colorScheme = colorScheme;
    }

    public ColorScheme getColorScheme() {
        return colorScheme;
    }
}

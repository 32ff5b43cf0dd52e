/*
 * Gives the base theme style the name "Macros" and adds no state or behaviour of its own.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ThemeStyle;

/**
 * The macros facet of an {@link AbstractCompositeNode}: a style that the node owns under its key.
 */
public class Macros extends ThemeStyle {
    protected Macros() {
        super("Macros");
    }
}

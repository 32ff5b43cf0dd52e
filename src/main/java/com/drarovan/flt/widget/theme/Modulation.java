/*
 * Gives the base theme style the name "Modulation" and adds no state or behaviour of its own.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ThemeStyle;

/**
 * The modulation facet of an {@link AbstractCompositeNode}: a style that the node owns under its key.
 */
public class Modulation extends ThemeStyle {
    protected Modulation() {
        super("Modulation");
    }
}

/*
 * Gives the base theme style the name "Clips" and adds no state or behaviour of its own.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ThemeStyle;

/**
 * The clips facet of an {@link AbstractCompositeNode}: a style that the node owns under its key.
 */
public class Clips extends ThemeStyle {
    protected Clips() {
        super("Clips");
    }
}

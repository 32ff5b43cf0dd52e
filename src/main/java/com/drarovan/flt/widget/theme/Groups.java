/*
 * Gives the base theme style the name "Groups" and adds no state or behaviour of its own.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ThemeStyle;

/**
 * The groups facet of an {@link AbstractCompositeNode}: a style that the node owns under its key.
 */
public class Groups extends ThemeStyle {
    protected Groups() {
        super("Groups");
    }
}

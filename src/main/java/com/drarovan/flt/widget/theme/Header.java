/*
 * Gives the base theme style the name "Header" and adds no state or behaviour of its own.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ThemeStyle;

/**
 * The header facet of an {@link AbstractCompositeNode}: a style that the node owns under its key.
 */
public class Header extends ThemeStyle {
    protected Header() {
        super("Header");
    }
}

/*
 * Gives the base theme style the name "Body" and adds no state or behaviour of its own.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ThemeStyle;

/**
 * The body facet of an {@link AbstractCompositeNode}: a style that the node owns under its key.
 */
public class Body extends ThemeStyle {
    protected Body() {
        super("Body");
    }
}

/*
 * Gives the base theme style the name "Devices" and adds no state or behaviour of its own.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ThemeStyle;

/**
 * The devices facet of an {@link AbstractCompositeNode}: a style that the node owns under its key.
 */
public class Devices extends ThemeStyle {
    protected Devices() {
        super("Devices");
    }
}

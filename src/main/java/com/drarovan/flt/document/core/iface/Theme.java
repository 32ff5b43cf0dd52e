/*
 * Holds one colour fixed at construction and hands it out unchanged.
 */
package com.drarovan.flt.document.core.iface;

import unnamed.Color;

/**
 * The colour that a document's controls are drawn in.
 */
public class Theme {
    private final Color color;

    public Theme(final Color color) {
        this.color = color;
    }

    public Color getColor() {
        return color;
    }
}

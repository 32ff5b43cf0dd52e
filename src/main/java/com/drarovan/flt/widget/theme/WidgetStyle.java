/*
 * Abstract base for widget styles; it only passes the name chosen by each subclass on to
 * ThemeStyle.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ThemeStyle;

/**
 * A style of one kind of the program's widgets.
 */
public abstract class WidgetStyle extends ThemeStyle {
    protected WidgetStyle(final String name) {
        super(name);
    }
}

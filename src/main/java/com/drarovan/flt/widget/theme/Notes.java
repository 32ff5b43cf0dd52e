/*
 * Style named "Notes" that is handed its fixed name through ThemeStyle; the protected constructor
 * leaves creating it to this package, as WidgetTheme does.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ThemeStyle;

/**
 * The notes facet of an {@link AbstractCompositeNode}: a style that the node owns under its key.
 */
public class Notes extends ThemeStyle {
    protected Notes() {
        super("Notes");
    }
}

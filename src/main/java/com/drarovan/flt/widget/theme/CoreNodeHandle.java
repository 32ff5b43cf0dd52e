/*
 * Builds a composite node's theme from its palette and the default fonts. Three name-keyed style
 * maps are filled by lambdas that run only when a style is made, so they read the palette then,
 * not when the handle is constructed. Borders, text styles and the element theme are rebuilt on
 * every call, while the timeline styles are made once on first request and kept.
 */
package com.drarovan.flt.widget.theme;

import unnamed.BorderStyles;
import unnamed.ColorPalette;
import unnamed.ColorScheme;
import unnamed.FieldStyle;
import unnamed.FontStyles;
import unnamed.NamedStyles;
import unnamed.PipeLink;
import unnamed.TextStyles;
import unnamed.ToggleStyle;
import unnamed.WidgetModel;

/**
 * A theme of the program's own widgets: a composite node over the default theme, with the named
 * borders, text styles and element colours that its styles are made from.
 */
public abstract class CoreNodeHandle extends AbstractCompositeNode implements WidgetModel {
    /**
     * Each factory captures this, so any style it creates refers back to this handle.
     */
    private final NamedStyles<ToggleStyle> toggleStyles = new NamedStyles<>(name -> ToggleStyle.create(this));
    private final NamedStyles<PipeLink> iconButtonStyles = new NamedStyles<>(name -> new PipeLink() { });
    /**
     * Field styles take the number colour and the "Hole (dark)" colour from the palette as it is
     * when a new name is first asked for.
     */
    private final NamedStyles<FieldStyle> fieldStyles = new NamedStyles<>(name -> new FieldStyle(
            getColorPalette().getNumberColor(), getColorPalette().getColor("Hole (dark)")));

    /** @return the named colours of the theme. */
    public ColorPalette getColorPalette() {
        // Delegates to the base's getPalette, so this and getPalette always return the same
        // palette.
        return getPalette();
    }

    public FontStyles getFonts() {
        return FontStyles.DEFAULT;
    }

    /** @return the styles of toggle buttons, by name. */
    public NamedStyles<ToggleStyle> getToggleStyles() {
        return toggleStyles;
    }

    /** @return the styles of buttons that show an icon alone, by name. */
    public NamedStyles<PipeLink> getIconButtonStyles() {
        return iconButtonStyles;
    }

    /** @return the styles of fields that show a value, by name. */
    public NamedStyles<FieldStyle> getFieldStyles() {
        return fieldStyles;
    }

    /** @return the named borders of the theme. */
    public BorderStyles getBorderStyles() {
        // Calls create on every request rather than keeping a field, as getStyles does.
        return BorderStyles.create(this);
    }

    /** @return the named text styles of the theme. */
    public TextStyles getTextStyles() {
        return TextStyles.create(this);
    }

    /** @return the colours that elements of the theme paint with. */
    public ElementTheme getTheme() {
        // A new scheme is built from the current background colour on each call, so a later
        // palette change shows in the next result.
        return new ElementTheme(new ColorScheme(getColorPalette().getBackgroundColor()));
    }

    private TimelineStyles styles;

    /** @return the styles of the theme's timelines, made on first use. */
    public TimelineStyles getStyles() {
        // Made on the first call and kept, so every later call returns the same object.
        if (styles == null) {
            styles = new TimelineStyles(this);
        }
        return styles;
    }
}

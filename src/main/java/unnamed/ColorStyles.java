/*
 * Builds references to three text colours of a palette with the theme defaults applied, once, when
 * the class is loaded, and hands them out. DEFAULT, INSTANCE and DEFAULT_COLOR are all the same
 * object.
 */
package unnamed;

/**
 * The colours of text in a style sheet, from the default theme's palette.
 */
public final class ColorStyles {
    public static final ColorStyles DEFAULT = new ColorStyles();
    public static final ColorStyles INSTANCE = DEFAULT;
    public static final ColorStyles DEFAULT_COLOR = DEFAULT;

    private final ColorStyleRef defaultStyle;
    private final ColorStyleRef secondaryStyle;
    private final ColorStyleRef alternateStyle;

    private ColorStyles() {
        final ColorPalette palette = ColorPalette.create();
        // The defaults go into the palette before any colour is read from it.
        ThemeDefaults.apply(palette);
        defaultStyle = ColorStyleRef.of(palette.getTextColor());
        // The secondary and alternate styles are looked up by name in the palette.
        secondaryStyle = ColorStyleRef.of(palette.getColor("Secondary text"));
        alternateStyle = ColorStyleRef.of(palette.getColor("Alternate text"));
    }

    /** @return the colour of text. */
    public ColorStyle getDefaultStyle() {
        return defaultStyle;
    }

    public ColorStyle getSecondaryStyle() {
        return secondaryStyle;
    }

    public ColorStyle getAlternateStyle() {
        return alternateStyle;
    }

    /** @return the colour of text. */
    public ColorStyle getTextStyle() {
        // Returns the same reference as getDefaultStyle.
        return defaultStyle;
    }
}

/*
 * A singleton style registry with no instance state beyond three NamedStyles tables and an icon
 * provider. Fonts, colour scheme and button styles come from the fixed DEFAULT constants of their
 * classes. Panel colours, toggle styles and named colours are read from Localization's default
 * theme, inside the lookups or the table factories rather than when this object is built.
 */
package unnamed;

/**
 * The fonts and text colours that widgets take where they are given none; and the default
 * theme's colours and button and toggle styles by name, and the images that widgets show.
 */
public final class StyleSheet {
    /**
     * The only instance, since the constructor is private.
     */
    public static final StyleSheet DEFAULT = new StyleSheet();

    private final IconProvider images = new IconProvider();
    private final NamedStyles<ToggleStyle> toggleStyles =
            new NamedStyles<>(name -> ToggleStyle.create(Localization.getInstance().getDefaultTheme()));
    private final NamedStyles<ColorStyleRef> colors = new NamedStyles<>(
            name -> ColorStyleRef.of(Localization.getInstance().getDefaultTheme().getPalette().getColor(name)));

    private StyleSheet() {
    }

    /**
     * Each chooser style is built from its name by the ChooserStyle constructor.
     */
    private final NamedStyles<ChooserStyle> chooserStyles = new NamedStyles<>(ChooserStyle::new);

    public NamedStyles<ChooserStyle> getChooserStyles() {
        return chooserStyles;
    }

    /** @return the colour of the area of panels. */
    public ColorStyle getPanelColor() {
        // The theme is fetched again on every call, so a change of default theme shows up in the
        // next call.
        return Localization.getInstance().getDefaultTheme().getPalette().getPanelColor();
    }

    public FontStyles getFonts() {
        return FontStyles.DEFAULT;
    }

    public ColorStyles getColourScheme() {
        return ColorStyles.DEFAULT;
    }

    public Icon getDefaultFont() {
        // Returns the plain font of the fonts returned by getFonts.
        return getFonts().getPlainFont();
    }

    public ColorStyle getDefaultColourStyle() {
        // Returns the default style of the colour scheme returned by getColourScheme.
        return getColourScheme().getDefaultStyle();
    }

    /** @return where widgets find the images that they show: the program's icons. */
    public IconProvider getImageCaches() {
        return images;
    }

    /** @return the styles of toggle buttons, by name. */
    public NamedStyles<ToggleStyle> getToggleStyles() {
        return toggleStyles;
    }

    /** @return the styles of buttons, by name: the theme's button styles. */
    public ButtonStyles getButtonStyles() {
        return ButtonStyles.DEFAULT;
    }

    /** @return the colours of the default theme's palette, by name. */
    public NamedStyles<ColorStyleRef> getColors() {
        return colors;
    }
}

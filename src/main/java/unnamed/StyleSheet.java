package unnamed;

/**
 * The fonts and text colours that widgets take where they are given none.
 */
public final class StyleSheet {
    public static final StyleSheet DEFAULT = new StyleSheet();

    private StyleSheet() {
    }

    public FontStyles getFonts() {
        return FontStyles.DEFAULT;
    }

    public ColorStyles getColourScheme() {
        return ColorStyles.DEFAULT;
    }

    public Icon getDefaultFont() {
        return getFonts().getPlainFont();
    }

    public ColorStyle getDefaultColourStyle() {
        return getColourScheme().getDefaultStyle();
    }
}

/*
 * A theme style named "Hint" that asks the theme's palette for its colour on each call, so a
 * palette the theme hands out later is used without rebuilding the style.
 */
package unnamed;

/**
 * How hints are painted.
 */
public class HintStyle extends ThemeStyle {
    private final DefaultTheme theme;

    public static HintStyle create(final DefaultTheme theme) {
        return new HintStyle(theme);
    }

    protected HintStyle(final DefaultTheme theme) {
        super("Hint");
        this.theme = theme;
    }

    /** @return the colour that hints are painted in: the theme's. */
    public ColorStyle getColor() {
        return theme.getPalette().getColor("Hint");
    }
}

/*
 * Gives the swatch colours for screens under the style name "Screen".
 */
package unnamed;

/**
 * How screens are painted.
 */
public class ScreenStyle extends ThemeStyle {
    public static ScreenStyle create(final DefaultTheme theme) {
        return new ScreenStyle();
    }

    protected ScreenStyle() {
        super("Screen");
    }

    /** @return the colour of a swatch while it is pressed. */
    public StyleColor getDefaultColor() {
        // Each call builds a new StyleColor, so callers can hold on to it without sharing one
        // instance.
        return new StyleColor(0.5f, 0.5f, 0.5f, 1f);
    }

    /** @return the colour of a swatch once it is chosen. */
    public StyleColor getSelectedColor() {
        return new StyleColor(1f, 1f, 1f, 1f);
    }
}

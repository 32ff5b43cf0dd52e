/*
 * The factory ignores the theme and always builds a style named "Focus".
 */
package unnamed;

/**
 * How the focused widget is marked.
 */
public class FocusStyle extends ThemeStyle {
    public static FocusStyle create(final DefaultTheme theme) {
        return new FocusStyle();
    }

    protected FocusStyle() {
        super("Focus");
    }
}

/*
 * A button style registered under the name "Toggle". The create method without arguments takes its
 * theme from the localization's default theme.
 */
package unnamed;

/**
 * How toggle buttons are painted.
 */
public class ToggleStyle extends ButtonStyle {
    public static ToggleStyle create(final DefaultTheme theme) {
        return new ToggleStyle(theme);
    }

    public static ToggleStyle create() {
        return create(Localization.getInstance().getDefaultTheme());
    }

    protected ToggleStyle(final DefaultTheme theme) {
        super("Toggle", theme);
    }
}

package unnamed;

/**
 * How toggle buttons are painted.
 */
public class ToggleStyle extends ButtonStyle {
    public static ToggleStyle create(final DefaultTheme theme) {
        return new ToggleStyle(theme);
    }

    protected ToggleStyle(final DefaultTheme theme) {
        super("Toggle", theme);
    }
}

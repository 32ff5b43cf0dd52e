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
}

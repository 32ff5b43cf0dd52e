package unnamed;

/**
 * How hints are painted.
 */
public class HintStyle extends ThemeStyle {
    public static HintStyle create(final DefaultTheme theme) {
        return new HintStyle();
    }

    protected HintStyle() {
        super("Hint");
    }
}

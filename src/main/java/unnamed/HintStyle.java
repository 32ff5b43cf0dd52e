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

    /** @return the colour that hints are painted in. */
    public ColorStyle getColor() {
        return DefaultTheme.create().getPalette().getColor("Hint");
    }
}

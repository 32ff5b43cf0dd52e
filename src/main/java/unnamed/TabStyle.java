package unnamed;

/**
 * How tabs are painted.
 */
public class TabStyle extends ThemeStyle {
    public static TabStyle create(final DefaultTheme theme) {
        return new TabStyle();
    }

    protected TabStyle() {
        super("Tab");
    }
}

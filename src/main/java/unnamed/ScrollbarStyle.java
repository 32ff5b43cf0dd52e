package unnamed;

/**
 * How scroll bars are painted.
 */
public class ScrollbarStyle extends ThemeStyle {
    public static ScrollbarStyle create(final DefaultTheme theme) {
        return new ScrollbarStyle();
    }

    protected ScrollbarStyle() {
        super("Scrollbar");
    }
}

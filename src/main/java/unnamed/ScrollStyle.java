/*
 * Registers the style for scrolled views under the name "Scroll".
 */
package unnamed;

/**
 * How scrolled views are painted.
 */
public class ScrollStyle extends ThemeStyle {
    public static ScrollStyle create(final DefaultTheme theme) {
        return new ScrollStyle();
    }

    protected ScrollStyle() {
        super("Scroll");
    }
}

/*
 * Theme style registered under the name Selection; create builds a new style on every call.
 */
package unnamed;

/**
 * How selections are painted.
 */
public class SelectionStyle extends ThemeStyle {
    public static SelectionStyle create(final DefaultTheme theme) {
        return new SelectionStyle();
    }

    protected SelectionStyle() {
        super("Selection");
    }
}

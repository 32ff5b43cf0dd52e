/*
 * Paints lists as the theme style named "List"; create returns a new style on each call.
 */
package unnamed;

/**
 * How lists are painted.
 */
public class ListStyle extends ThemeStyle {
    public static ListStyle create(final DefaultTheme theme) {
        return new ListStyle();
    }

    protected ListStyle() {
        super("List");
    }
}

/*
 * A theme style registered under the name "MenuBar", made new on every create call.
 */
package unnamed;

/**
 * How menu bars are painted.
 */
public class MenuBarStyle extends ThemeStyle {
    public static MenuBarStyle create(final DefaultTheme theme) {
        return new MenuBarStyle();
    }

    protected MenuBarStyle() {
        super("MenuBar");
    }
}

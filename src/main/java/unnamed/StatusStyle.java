/*
 * A theme style built with the name "Status"; create makes a new instance on each call.
 */
package unnamed;

/**
 * How status bars are painted.
 */
public class StatusStyle extends ThemeStyle {
    public static StatusStyle create(final DefaultTheme theme) {
        return new StatusStyle();
    }

    protected StatusStyle() {
        super("Status");
    }
}

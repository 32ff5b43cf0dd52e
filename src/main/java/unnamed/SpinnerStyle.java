/*
 * A theme style built with the name "Spinner"; create makes a new instance on each call.
 */
package unnamed;

/**
 * How spinners are painted.
 */
public class SpinnerStyle extends ThemeStyle {
    public static SpinnerStyle create(final DefaultTheme theme) {
        return new SpinnerStyle();
    }

    protected SpinnerStyle() {
        super("Spinner");
    }
}

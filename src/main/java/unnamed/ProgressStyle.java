/*
 * Makes a style that is known only by its name; create does not read the theme it is given.
 */
package unnamed;

/**
 * How progress bars are painted.
 */
public class ProgressStyle extends ThemeStyle {
    public static ProgressStyle create(final String name, final DefaultTheme theme) {
        return new ProgressStyle(name);
    }

    protected ProgressStyle(final String name) {
        super(name);
    }
}

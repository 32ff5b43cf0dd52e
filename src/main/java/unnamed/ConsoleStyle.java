/*
 * Console style of a theme that holds an optional border frame.
 */
package unnamed;

/**
 * How consoles are painted: their border.
 */
public class ConsoleStyle extends ThemeStyle {
    private Frame border;

    public static ConsoleStyle create(final String name, final DefaultTheme theme) {
        return new ConsoleStyle(name);
    }

    protected ConsoleStyle(final String name) {
        super(name);
    }

    /** null for none */
    public void setBorder(final Frame border) {
        // Replaces any earlier border; null leaves the console without one.
        this.border = border;
    }
}

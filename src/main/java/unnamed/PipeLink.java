/*
 * A ThemeStyle registered under the name "Pipe" that also serves as a Pipe.
 */
package unnamed;

/**
 * A {@link Pipe} of the theme.
 */
public class PipeLink extends ThemeStyle implements Pipe {
    protected PipeLink() {
        super("Pipe");
    }
}

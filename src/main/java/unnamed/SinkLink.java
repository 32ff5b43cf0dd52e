/*
 * A theme style named Sink that also serves as a Sink.
 */
package unnamed;

/**
 * A {@link Sink} of the theme.
 */
public class SinkLink extends ThemeStyle implements Sink {
    protected SinkLink() {
        super("Sink");
    }
}

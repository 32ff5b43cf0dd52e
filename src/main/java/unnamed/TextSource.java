/*
 * Holds one string, set at construction and returned unchanged by getValue; isObservable gives
 * false, so nothing needs to listen for changes.
 */
package unnamed;

/**
 * A text that a widget shows, as a source that a label reads once.
 */
public class TextSource implements DataSource {
    private final String text;

    public TextSource(final String text) {
        this.text = text;
    }

    @Override
    public String getValue() {
        return text;
    }

    /** The text does not change. */
    @Override
    public boolean isObservable() {
        return false;
    }
}

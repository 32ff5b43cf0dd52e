/*
 * Checked exception carrying only a message, with no cause.
 */
package unnamed;

/**
 * A load could not be done: what it was to load is not there.
 */
public class LoadException extends Exception {
    public LoadException(final String message) {
        super(message);
    }
}

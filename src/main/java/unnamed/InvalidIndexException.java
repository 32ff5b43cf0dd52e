/*
 * Checked exception carrying a message about a search index file in the wrong format.
 */
package unnamed;

/**
 * A search index file that is not of the index's format.
 */
public class InvalidIndexException extends Exception {
    public InvalidIndexException(final String message) {
        super(message);
    }
}

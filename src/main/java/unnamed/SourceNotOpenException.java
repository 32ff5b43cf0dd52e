/*
 * Unchecked, because it extends IllegalStateException, so callers need not declare it.
 */
package unnamed;

/**
 * A note input was asked to use a source that is not open.
 */
public class SourceNotOpenException extends IllegalStateException {
    public SourceNotOpenException(final String message) {
        super(message);
    }
}

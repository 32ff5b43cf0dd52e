package unnamed;

/**
 * A text that gives no value.
 */
public class ValueParseException extends Exception {
    public ValueParseException(final String message) {
        super(message);
    }
}

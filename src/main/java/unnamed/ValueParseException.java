/*
 * A parse failure that carries only a message, passed on to ParseFailedException.
 */
package unnamed;

/**
 * A text that gives no value of a field.
 */
public class ValueParseException extends ParseFailedException {
    public ValueParseException(final String message) {
        super(message);
    }
}

/*
 * A checked exception that carries only a message, so parsing callers must catch or declare it.
 */
package unnamed;

/**
 * A text that could not be read as the value it should give.
 */
public class ParseFailedException extends Exception {
    public ParseFailedException(final String message) {
        super(message);
    }
}

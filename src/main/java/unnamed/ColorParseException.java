/*
 * A checked exception that carries only a message, raised for text that names no colour.
 */
package unnamed;

/**
 * A text that names no colour.
 */
public class ColorParseException extends Exception {
    public ColorParseException(final String message) {
        super(message);
    }
}

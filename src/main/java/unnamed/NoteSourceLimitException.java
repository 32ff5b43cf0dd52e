/*
 * Unchecked, since it extends IllegalStateException; it carries only a message.
 */
package unnamed;

/**
 * All note source ids of a note input are in use.
 */
public class NoteSourceLimitException extends IllegalStateException {
    public NoteSourceLimitException(final String message) {
        super(message);
    }
}

/*
 * Turns an I/O failure into text that a user can read.
 */
package unnamed;

import java.io.IOException;

/**
 * Texts of failures, for the user.
 */
public final class Exceptions {
    private Exceptions() {
    }

    /** @return the failure's message, or the name of its kind where it has none. */
    public static String getMessage(final IOException e) {
        final String message = e.getMessage();
        // A null or empty message falls back to the class name, so a FileNotFoundException with no
        // message yields "FileNotFoundException".
        return message != null && !message.isEmpty() ? message : e.getClass().getSimpleName();
    }
}

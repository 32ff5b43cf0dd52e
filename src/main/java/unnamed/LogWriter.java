/*
 * A sink that takes each message as five parts: an origin, a level, the text, a category and a
 * detail.
 */
package unnamed;

/**
 * Writes log messages somewhere.
 */
public interface LogWriter {

    void log(String origin, LogLevel level, String message, String category, String detail);

    /** Returns once the messages logged so far are written. */
    void flush();
}

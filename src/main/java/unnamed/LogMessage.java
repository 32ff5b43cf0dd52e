/*
 * Holds the five values of one LogWriter.log call in final fields that the constructor sets once,
 * so a message can be kept or handed on after the call returns.
 */
package unnamed;

/**
 * One log message as a {@link LogWriter} was given it.
 */
final class LogMessage {
    final String origin;
    final LogLevel level;
    final String message;
    final String category;
    final String detail;

    LogMessage(final String origin, final LogLevel level, final String message, final String category,
            final String detail) {
        this.origin = origin;
        this.level = level;
        this.message = message;
        this.category = category;
        this.detail = detail;
    }
}

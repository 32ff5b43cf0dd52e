package unnamed;

/**
 * The level of a log message.
 */
public enum LogLevel {
}

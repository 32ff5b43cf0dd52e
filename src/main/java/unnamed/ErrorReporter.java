/*
 * A single shared Assertions subclass, only reachable through INSTANCE since its constructor is
 * private.
 */
package unnamed;

/**
 * One of the names under which code reaches the checks of {@link Assertions}; its instance
 * reports errors that are caught and not thrown on.
 */
public final class ErrorReporter extends Assertions {
    public static final ErrorReporter INSTANCE = new ErrorReporter();

    private ErrorReporter() {
    }
}

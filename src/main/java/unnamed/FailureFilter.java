package unnamed;

/**
 * Decides which reported failures are passed on.
 */
public abstract class FailureFilter {
    /**
     * @return whether the failure with these messages, severity and stack is passed on.
     */
    public abstract boolean accept(String message1, String message2, Severity severity, String message3,
                                   StackTraceElement[] stack);
}

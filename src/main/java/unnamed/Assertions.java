/*
 * Every named check funnels into check(boolean), which logs a SEVERE record on failure and returns
 * the condition; the many aliases differ only in name. checkWithMessage and reportFailure add text
 * to that record. One shared instance, under three field names, offers report and error for
 * problems that are logged rather than thrown, and validate is the only method that throws on its
 * own.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The checks that {@code assert} statements call. Each returns its condition, so a failed check
 * makes the assert throw; the failure is logged first, with the caller's stack. The other helper
 * names (Assert, Checks, ContractChecks, ...) extend this class and add nothing.
 */
public class Assertions {
    /**
     * There is one logger for the class, so every alias and subclass logs under the Assertions
     * name.
     */
    private static final Logger LOGGER = Logger.getLogger(Assertions.class.getName());

    /**
     * Reports errors that are caught and not thrown on.
     */
    public static final Assertions errorReporter = new Assertions();

    /** The same reporter under the name that the widgets use. */
    public static final Assertions LOG = errorReporter;
    /**
     * This is a third name for the same instance; all three fields refer to one object.
     */
    public static final Assertions reporter = errorReporter;

    /**
     * The constructor is protected so that the alias classes can extend this class, each adding a
     * private constructor of its own.
     */
    protected Assertions() {
    }

    public static boolean check(final boolean condition) {
        if (!condition) {
            // The Throwable is created only to put the caller's stack into the log record; it is
            // never thrown.
            LOGGER.log(Level.SEVERE, "Assertion failed", new Throwable());
        }
        return condition;
    }

    /**
     * The check that a value is there.
     */
    public static boolean check(final Object value) {
        // A null value logs and returns false; any other value returns true without logging.
        return check(value != null);
    }

    /**
     * Unlike the checks, fails whether assertions are on or off: the value must be there.
     */
    public static void validate(final Object value) {
        if (value == null) {
            // The exception carries no message.
            throw new NullPointerException();
        }
    }

    public static boolean checkWithMessage(final boolean condition, final String message) {
        if (!condition) {
            // The message is appended to the fixed prefix; a null message shows as the text null.
            LOGGER.log(Level.SEVERE, "Assertion failed: " + message, new Throwable());
        }
        return condition;
    }

    public static boolean isAvailable(final boolean condition) {
        return check(condition);
    }

    public static boolean isTrue(final boolean condition) {
        return check(condition);
    }

    public static boolean bif(final boolean condition) {
        return check(condition);
    }

    public static boolean that(final boolean condition) {
        return check(condition);
    }

    public static boolean verify(final boolean condition) {
        return check(condition);
    }

    /** The check that a value is there, under this name. */
    public static boolean verify(final Object value) {
        return check(value);
    }

    public static boolean isSatisfied(final boolean condition) {
        return check(condition);
    }

    public static boolean expect(final boolean condition) {
        return check(condition);
    }

    public static boolean require(final boolean condition) {
        return check(condition);
    }

    public static boolean ensure(final boolean condition) {
        return check(condition);
    }

    public static boolean confirm(final boolean condition) {
        return check(condition);
    }

    public static boolean holds(final boolean condition) {
        return check(condition);
    }

    public static boolean checkState(final boolean condition) {
        return check(condition);
    }

    public static boolean checkInvariant(final boolean condition) {
        return check(condition);
    }

    public static boolean holdsInvariant(final boolean condition) {
        return check(condition);
    }

    public static boolean checkPrecondition(final boolean condition) {
        return check(condition);
    }

    public static boolean checkValue(final boolean condition) {
        return check(condition);
    }

    public static boolean checkBound(final boolean condition) {
        return check(condition);
    }

    public static boolean isValid(final boolean condition) {
        return check(condition);
    }

    public static boolean succeeded(final boolean condition) {
        return check(condition);
    }

    /**
     * This always logs the message and returns false, so an assert on it always fails while
     * assertions are on.
     */
    public static boolean reportFailure(final String message) {
        return checkWithMessage(false, message);
    }

    /**
     * Logs the problem as an error.
     */
    public void report(final Object problem) {
        // String.valueOf turns null into the text null. A Throwable problem also becomes the
        // record's cause, so its stack is logged.
        LOGGER.log(Level.SEVERE, String.valueOf(problem), problem instanceof Throwable t ? t : null);
    }

    /** Logs the message and its cause as an error. */
    public void error(final String message, final Throwable cause) {
        LOGGER.log(Level.SEVERE, message, cause);
    }
}

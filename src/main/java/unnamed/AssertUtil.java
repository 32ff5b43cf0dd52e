/*
 * Each method returns its argument untouched and neither logs nor throws. A false condition
 * therefore matters only inside an assert statement, and with assertions off the call is never
 * evaluated.
 */
package unnamed;

/**
 * Conditions checked inside {@code assert} statements: each returns the condition, so a false
 * one fails the assert with the name of the kind of check in the trace.
 */
public final class AssertUtil {

    private AssertUtil() {
    }

    /**
     * A condition on the state of the code at this point.
     */
    public static boolean check(final boolean condition) {
        return condition;
    }

    /**
     * A condition that the caller must meet.
     */
    public static boolean require(final boolean condition) {
        return condition;
    }

    /**
     * A condition that a call made for its effect has met.
     */
    public static boolean verify(final boolean condition) {
        return condition;
    }
}

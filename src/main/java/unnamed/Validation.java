/*
 * Treats any non-null status as a failure: isValid(null) is true, and any other object, such as a
 * message string, gives false.
 */
package unnamed;

/**
 * Reads the status that a widget reports of its rules.
 */
public final class Validation {
    private Validation() {
    }

    /** @return whether the status says the rules hold: it names no failure. */
    public static boolean isValid(final Object status) {
        return status == null;
    }
}

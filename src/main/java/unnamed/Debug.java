/*
 * Another name for the Assertions checks; it cannot be instantiated.
 */
package unnamed;

/**
 * One of the names under which code reaches the checks of {@link Assertions}.
 */
public final class Debug extends Assertions {
    /**
     * Private, so only the inherited static members are used.
     */
    private Debug() {
    }
}

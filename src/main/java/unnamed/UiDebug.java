/*
 * Adds nothing to Assertions, and its private constructor prevents instances.
 */
package unnamed;

/**
 * One of the names under which the widgets reach the checks of {@link Assertions}.
 */
public final class UiDebug extends Assertions {
    private UiDebug() {
    }
}

/*
 * Adds no checks of its own; the private constructor prevents instances, so it serves only as
 * another name for what Assertions declares.
 */
package unnamed;

/**
 * One of the names under which code reaches the checks of {@link Assertions}.
 */
public final class EditorAssert extends Assertions {
    private EditorAssert() {
    }
}

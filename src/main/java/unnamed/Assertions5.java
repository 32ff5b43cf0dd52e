/*
 * Inherits every static check of Assertions and cannot be instantiated or extended.
 */
package unnamed;

/**
 * One of the names under which code reaches the checks of {@link Assertions}.
 */
public final class Assertions5 extends Assertions {
    private Assertions5() {
    }
}

/*
 * Reaches Assertions' checks under another class name; outside code cannot instantiate it.
 */
package unnamed;

/**
 * One of the names under which code reaches the checks of {@link Assertions}.
 */
public final class BrowserAssertions extends Assertions {
    private BrowserAssertions() {
    }
}

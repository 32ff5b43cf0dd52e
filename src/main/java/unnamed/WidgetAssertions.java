/*
 * A subclass that cannot be instantiated and adds nothing, so Assertions' static checks can be
 * reached under this name.
 */
package unnamed;

/**
 * One of the names under which code reaches the checks of {@link Assertions}.
 */
public final class WidgetAssertions extends Assertions {
    private WidgetAssertions() {
    }
}

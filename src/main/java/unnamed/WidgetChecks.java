/*
 * Two static checks on widgets, each passing a boolean condition to the check inherited from
 * Assertions and returning what that gives.
 */
package unnamed;

/**
 * The checks of widgets.
 */
public final class WidgetChecks extends Assertions {
    private WidgetChecks() {
    }

    /** The widget is set up and not disposed. */
    public static boolean isValid(final Object widget) {
        // A null or a value that is not a Widget fails before isValid is ever called.
        return check(widget instanceof Widget w && w.isValid());
    }

    /** A new widget belongs to nobody: the owner is null. */
    public static boolean verify(final Object owner) {
        return check(owner == null);
    }
}

package unnamed;

/**
 * The checks of widgets.
 */
public final class WidgetChecks extends Assertions {
    private WidgetChecks() {
    }

    /** A new widget belongs to nobody: the owner is null. */
    public static boolean verify(final Object owner) {
        return check(owner == null);
    }
}

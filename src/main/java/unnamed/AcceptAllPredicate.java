/*
 * Stateless singleton predicate; the constructor is private, so callers must use instance().
 */
package unnamed;

/**
 * The predicate that accepts every item.
 */
public final class AcceptAllPredicate implements WidgetPredicate {
    private static final AcceptAllPredicate INSTANCE = new AcceptAllPredicate();

    private AcceptAllPredicate() {
    }

    public static AcceptAllPredicate instance() {
        return INSTANCE;
    }

    @Override
    public boolean accepts(final Object item) {
        // Ignores its argument, so null is accepted as well.
        return true;
    }
}

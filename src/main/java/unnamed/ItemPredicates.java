/*
 * Shares one WidgetPredicate instance that accepts every item, instead of creating a new lambda on
 * each call.
 */
package unnamed;

/**
 * Predicates over the items of a timeline.
 */
public final class ItemPredicates {
    /**
     * The lambda holds no state, so all() returns the same object every time.
     */
    private static final WidgetPredicate ALL = item -> true;

    private ItemPredicates() {
    }

    /** @return the predicate that accepts every item. */
    public static WidgetPredicate all() {
        return ALL;
    }
}

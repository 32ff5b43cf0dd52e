/*
 * Filters items: accepts returns true for each item that a view should work on.
 */
package unnamed;

/**
 * Picks the items that a view works on.
 */
public interface WidgetPredicate {
    boolean accepts(Object item);
}

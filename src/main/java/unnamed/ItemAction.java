/*
 * Callback run once for each item of a list, given the item.
 */
package unnamed;

/**
 * Something done to each item of a list.
 */
public interface ItemAction {
    void apply(Object item);
}

package unnamed;

/**
 * An item whose order is its place in the list that holds it.
 */
public interface OrderedItem {
}

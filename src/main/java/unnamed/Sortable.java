package unnamed;

/**
 * An item that has a place in an order.
 */
public interface Sortable {
}

package unnamed;

/**
 * A list of items that {@link Observer}s watch.
 */
public interface ItemListModel {
}

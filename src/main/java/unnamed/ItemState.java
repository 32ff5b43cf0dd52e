package unnamed;

/**
 * The lane of an item as it is drawn: whether it and its owner are muted, and its colour.
 */
public interface ItemState extends LineRenderer {
}

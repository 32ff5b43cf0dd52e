package unnamed;

/**
 * The model that a painted item belongs to.
 */
public class ItemModel {
}

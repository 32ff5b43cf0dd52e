package unnamed;

/**
 * An item of a list of the model.
 */
public interface ModelItem {
}

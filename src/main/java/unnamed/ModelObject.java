package unnamed;

/**
 * An object of the model.
 */
public interface ModelObject {
}

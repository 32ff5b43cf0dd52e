package unnamed;

/**
 * An object of the model that owns others.
 */
public interface ModelOwner {
}

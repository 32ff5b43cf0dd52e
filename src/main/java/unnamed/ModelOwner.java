package unnamed;

/**
 * What a node or model object answers to: the object that owns it, or the type that describes it.
 */
public interface ModelOwner {
}

package unnamed;

/**
 * An object that owns layers.
 */
public interface LayerOwner {
}

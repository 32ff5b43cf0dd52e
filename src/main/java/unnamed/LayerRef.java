package unnamed;

/**
 * A reference to an item of a layer of a lane.
 */
public interface LayerRef {
}

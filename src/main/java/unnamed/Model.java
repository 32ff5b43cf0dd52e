/*
 * Exposes one accessor, for the coordinate space of the model.
 */
package unnamed;

/**
 * What timeline objects belong to: it gives them their coordinate space.
 */
public interface Model {
    CoordinateSpace getCoordinateSpace();
}

/*
 * Something a lane shows, giving the coordinate it sits at.
 */
package unnamed;

/**
 * An object as a lane shows it.
 */
public interface LaneEntry {
    Coordinate getCoordinate();
}

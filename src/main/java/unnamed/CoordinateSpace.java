/*
 * Holds one origin coordinate, built once in the constructor and shared by every caller.
 */
package unnamed;

/**
 * A space of coordinates on a timeline, measured from its origin.
 */
public class CoordinateSpace {
    private final Coordinate origin;

    public CoordinateSpace(final double origin) {
        // The origin is visible and has zero offset and length, no owner, and a back reference to
        // this space.
        this.origin = new Coordinate(this, origin, 0, true, 0, null);
    }

    public Coordinate getOrigin() {
        return origin;
    }
}

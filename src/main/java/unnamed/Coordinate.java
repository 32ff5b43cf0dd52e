/*
 * An immutable point in a CoordinateSpace: a position plus an offset, a length that the object
 * covers from there, a visibility flag and the timeline object it belongs to. The space's origin
 * is itself a Coordinate that points back at its space and has no owner.
 */
package unnamed;

/**
 * A position in a coordinate space, with an offset to it, of an object that lasts a length from
 * there; a coordinate that is not visible has no place on the screen.
 */
public class Coordinate {
    private final CoordinateSpace space;
    private final double position;
    private final double offset;
    private final boolean visible;
    private final double length;
    /**
     * Null for the origin that CoordinateSpace builds.
     */
    private final TimelineObject owner;

    public Coordinate(final CoordinateSpace space, final double position, final double offset, final boolean visible,
                      final double length, final TimelineObject owner) {
        this.space = space;
        this.position = position;
        this.offset = offset;
        this.visible = visible;
        this.length = length;
        this.owner = owner;
    }

    public CoordinateSpace getSpace() {
        return space;
    }

    public double getPosition() {
        return position;
    }

    public double getOffset() {
        return offset;
    }

    public boolean isVisible() {
        return visible;
    }

    public double getLength() {
        return length;
    }

    /**
     * @return the object at the coordinate, or null.
     */
    public TimelineObject getOwner() {
        return owner;
    }
}

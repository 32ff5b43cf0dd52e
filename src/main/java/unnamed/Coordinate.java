package unnamed;

/**
 * A position in a coordinate space, with an offset to it; a coordinate that is not visible has
 * no place on the screen.
 */
public class Coordinate {
    private final CoordinateSpace space;
    private final double position;
    private final double offset;
    private final boolean visible;

    public Coordinate(final CoordinateSpace space, final double position, final double offset, final boolean visible) {
        this.space = space;
        this.position = position;
        this.offset = offset;
        this.visible = visible;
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
}

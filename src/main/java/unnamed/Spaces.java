/*
 * Holds only shared Space constants, and the private constructor keeps it from being instantiated.
 * The half-step and quad-step values agree on a grid step of 4 units.
 */
package unnamed;

/**
 * The spaces that controls keep around their content.
 */
public final class Spaces {
    /** Half of a step of the layout's grid. */
    public static final Space HALF_STEP = new Space(2L);
    /** Four steps of the layout's grid. */
    public static final Space QUAD_STEP = new Space(16L);
    /** The inset of a control from the left edge of its row. */
    public static final Space LEFT_INSET = new Space(4L);

    private Spaces() {
    }
}

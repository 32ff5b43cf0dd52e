/*
 * Static helpers only; the private constructor blocks instances, and getLength returns the node's
 * value unchanged.
 */
package unnamed;

/**
 * Measures of the shapes of values.
 */
public final class Shapes {
    private Shapes() {
    }

    /** @return the length of the shape: its value. */
    public static double getLength(final ValueNode shape) {
        return shape.getValue();
    }
}

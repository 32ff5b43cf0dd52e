/*
 * Holds one radius value, fixed when the object is built.
 */
package unnamed;

/**
 * The radius of the rounded corners of a panel.
 */
public final class CornerRadius {
    private final double radius;

    public CornerRadius(final double radius) {
        this.radius = radius;
    }
}

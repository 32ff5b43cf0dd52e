/*
 * Two easing shapes that map x in 0..1 to 0..1.
 */
package unnamed;

/**
 * The shape of a curve: RAW is straight (linear), SMOOTH eases in and out.
 */
public enum CurveKind {
    RAW, SMOOTH;

    /** @return the curve's value at x (0..1), from 0 to 1. */
    public double shape(final double x) {
        // SMOOTH is sin²(x·π/2). Example: x = 0.5 gives 0.5, and x = 1/3 gives sin²(π/6) = 0.25;
        // both shapes fix 0 and 1.
        return this == RAW ? x : Math.sin(x * Math.PI / 2) * Math.sin(x * Math.PI / 2);
    }
}

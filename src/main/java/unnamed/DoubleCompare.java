/*
 * Gives a three-way comparison of doubles that counts values within EPSILON of each other as
 * equal.
 */
package unnamed;

/**
 * Compares doubles with a tolerance for rounding.
 */
public final class DoubleCompare {
    private static final double EPSILON = 1e-9;

    private DoubleCompare() {
    }

    /** @return 0 where the values lie within the tolerance, else the sign of a - b. */
    public static int compare(final double a, final double b) {
        // Example: compare(1.0, 1.0 + 1e-10) is 0, while compare(1.0, 1.1) falls through to
        // Double.compare and is negative.
        return Math.abs(a - b) <= EPSILON ? 0 : Double.compare(a, b);
    }
}

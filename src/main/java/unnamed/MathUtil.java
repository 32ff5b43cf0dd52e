/*
 * Static numeric helpers: clamping in four number types, linear interpolation, an inclusive range
 * test, and an addition that saturates instead of wrapping. The four clamps share one formula,
 * while clampUnit, constrain and sum only forward to another helper.
 */
package unnamed;

/**
 * Small numeric helpers.
 */
public final class MathUtil {

    /**
     * Private, so the helper class has no instances.
     */
    private MathUtil() {
    }

    /**
     * @return value, moved into the range min..max.
     */
    public static int clamp(final int value, final int min, final int max) {
        // Example: clamp(15, 0, 10) gives max(0, min(10, 15)) = 10. When min exceeds max, min
        // wins: clamp(5, 10, 0) gives max(10, 0) = 10.
        return Math.max(min, Math.min(max, value));
    }

    public static long clamp(final long value, final long min, final long max) {
        return Math.max(min, Math.min(max, value));
    }

    public static float clamp(final float value, final float min, final float max) {
        // A NaN value comes back as NaN, because Math.min and Math.max pass NaN on.
        return Math.max(min, Math.min(max, value));
    }

    public static double clamp(final double value, final double min, final double max) {
        return Math.max(min, Math.min(max, value));
    }

    /** @return the value, moved into 0..1. */
    public static double clampUnit(final double value) {
        return clamp(value, 0.0D, 1.0D);
    }

    public static long constrain(final long value, final long min, final long max) {
        return clamp(value, min, max);
    }

    /**
     * @return the value at x on the line through (x0, y0) and (x1, y1); y0 when x0 equals x1.
     */
    public static double interpolate(final double x0, final double x1, final double y0, final double y1,
                                     final double x) {
        if (x0 == x1) {
            return y0;
        }
        // The result is not limited to x0..x1, so an x outside that range extrapolates: with (0,
        // 0) and (10, 100), x = 2.5 gives 25 and x = 20 gives 200.
        return y0 + (y1 - y0) * (x - x0) / (x1 - x0);
    }

    /**
     * @return {@code true} if value lies in lower..upper, both ends included.
     */
    public static boolean isBetween(final double lower, final double upper, final double value) {
        return lower <= value && value <= upper;
    }

    /**
     * @return a + b, held at Long.MAX_VALUE or Long.MIN_VALUE where it would overflow.
     */
    public static long saturatedAdd(final long a, final long b) {
        final long sum = a + b;
        // Overflow happened when both operands have a sign that the sum does not have.
        if (((a ^ sum) & (b ^ sum)) < 0) {
            // Only operands of the same sign can overflow, so the sign of a gives the direction:
            // Long.MAX_VALUE + 1 wraps to Long.MIN_VALUE, the test fires, and since a >= 0 the
            // method returns Long.MAX_VALUE.
            return a < 0 ? Long.MIN_VALUE : Long.MAX_VALUE;
        }
        return sum;
    }

    /**
     * @see #saturatedAdd(long, long)
     */
    public static long sum(final long a, final long b) {
        return saturatedAdd(a, b);
    }
}

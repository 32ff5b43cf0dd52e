/*
 * Gives the bounds of 1/x over a range, with an infinite bound wherever the range reaches zero.
 */
package unnamed;

import com.drarovan.flt.widget.core.timeline.renderer.ValueRange;

/**
 * The range of 1/x over a range of x. Where the range reaches zero, 1/x grows without bound on
 * that side.
 */
public final class ReciprocalRange {
    private ReciprocalRange() {
    }

    public static double minimumOf(final ValueRange range) {
        // Over [-2, 4] the result is negative infinity. Over [2, 4] it is 1/4 = 0.25, and over
        // [-4, -2] it is 1/-2 = -0.5.
        if (range.getMin() < 0.0 && range.getMax() >= 0.0) {
            return Double.NEGATIVE_INFINITY;
        }
        return 1.0 / range.getMax();
    }

    public static double maximumOf(final ValueRange range) {
        // Over [0, 3] the result is positive infinity. Over [2, 4] it is 1/2, and over [-4, -2] it
        // is 1/-4 = -0.25.
        if (range.getMin() <= 0.0 && range.getMax() > 0.0) {
            return Double.POSITIVE_INFINITY;
        }
        return 1.0 / range.getMin();
    }
}

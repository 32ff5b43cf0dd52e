/*
 * Collapses the values of several selected items into one, by minimum, maximum or mean, in a
 * single pass.
 */
package unnamed;

import java.util.List;

/**
 * How a handle of an editor shows the values of the several items of its selection as one.
 */
public enum KeyFrameKind {
    MINIMUM,
    MAXIMUM,
    AVERAGE;

    /** @return the one value of the values, of which there is one at least. */
    public double of(final List<Double> values) {
        // This is checked only when assertions are on; otherwise an empty list returns the start
        // value, such as Double.MAX_VALUE for MINIMUM.
        assert !values.isEmpty();
        // Start values: MAX_VALUE so that any value is smaller, -MAX_VALUE so that any value is
        // larger, and 0 for the running mean.
        double result = this == MINIMUM ? Double.MAX_VALUE : this == MAXIMUM ? -Double.MAX_VALUE : 0.0;
        for (final double value : values) {
            // The mean adds each value divided by the count; for [1, 2, 6] that is 1/3 + 2/3 + 6/3
            // = 3.
            result = this == MINIMUM ? Math.min(result, value) : this == MAXIMUM ? Math.max(result, value)
                    : result + value / values.size();
        }
        return result;
    }
}

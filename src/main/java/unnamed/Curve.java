package unnamed;

/**
 * A value that changes over time.
 */
public interface Curve {
    float valueAt(double time);

    /**
     * @return the integral of the curve from {@code from} to {@code to}: for a curve of the rate
     * at which time is stretched, the stretched duration.
     */
    default double durationBetween(final double from, final double to) {
        final int steps = 64;
        final double step = (to - from) / steps;
        double sum = (valueAt(from) + valueAt(to)) / 2.0;
        for (int i = 1; i < steps; i++) {
            sum += valueAt(from + i * step);
        }
        return sum * step;
    }
}

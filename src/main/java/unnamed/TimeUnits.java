package unnamed;

/**
 * Times of the timelines, in beats, kept on a grid of binary fractions of a beat so that sums of
 * snapped times stay exact.
 */
public final class TimeUnits {
    /** The steps of the grid in one beat. */
    private static final double STEPS_PER_BEAT = 1 << 20;

    private TimeUnits() {
    }

    /** The shortest length of an item: one step of the grid. */
    public static final double MIN_LENGTH = 1 / STEPS_PER_BEAT;

    /** @return the time on the grid nearest to the time. */
    public static double snap(final double time) {
        // Math.rint rounds exact halves to even. Multiplying and dividing by a power of two adds
        // no rounding of its own, so 0.1 becomes 104858 steps divided by 1048576.
        return Math.rint(time * STEPS_PER_BEAT) / STEPS_PER_BEAT;
    }

    /** @return the latest time on the grid at or before the time. */
    public static double snapDown(final double time) {
        // Always rounds toward negative infinity, so a negative time between steps moves further
        // from zero.
        return Math.floor(time * STEPS_PER_BEAT) / STEPS_PER_BEAT;
    }

    /** @return the earliest time on the grid at or after the time. */
    public static double snapUp(final double time) {
        return Math.ceil(time * STEPS_PER_BEAT) / STEPS_PER_BEAT;
    }
    /** @return the time as a time of the timelines: on the grid, nearest to the time. */
    public static double normalize(final double time) {
        return snap(time);
    }

    /** @return whether the time is on the grid. */
    public static boolean isNormalized(final double time) {
        // Exact equality works because snapping a time already on the grid returns that same
        // double. NaN is never reported as normalized.
        return snap(time) == time;
    }
}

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

    /** @return the time on the grid nearest to the time. */
    public static double snap(final double time) {
        return Math.rint(time * STEPS_PER_BEAT) / STEPS_PER_BEAT;
    }
}

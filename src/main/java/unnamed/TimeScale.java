/*
 * One TimeScale per TimeFormat, made once in a static array. of returns the shared instance, so
 * two scales of the same unit are the same object.
 */
package unnamed;

/**
 * The scale of the times of an event: the unit they are given in.
 */
public final class TimeScale {
    private static final TimeScale[] SCALES = {new TimeScale(TimeFormat.BEATS), new TimeScale(TimeFormat.SECONDS)};

    private final TimeFormat format;

    private TimeScale(final TimeFormat format) {
        this.format = format;
    }

    /** @return the scale of the unit; one per unit. */
    public static TimeScale of(final TimeFormat format) {
        // Indexes by ordinal, so the array must list the scales in TimeFormat's declaration order.
        return SCALES[format.ordinal()];
    }

    public TimeFormat getFormat() {
        return format;
    }
}

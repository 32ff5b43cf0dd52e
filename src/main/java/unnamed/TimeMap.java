/*
 * Shifts a timeline time back by the clip's start. With a start of 8, time 10 maps to 2 and time 6
 * maps to -2, or to 0 when clamped.
 */
package unnamed;

/**
 * Maps the times of a timeline to those of a clip that starts at a time of it.
 */
public class TimeMap {
    private final double start;

    public TimeMap(final double start) {
        this.start = start;
    }

    /**
     * @param clamp whether a time before the clip's start maps to the clip's start
     * @return the time in the clip
     */
    public double map(final double time, final boolean clamp) {
        final double mapped = time - start;
        return clamp ? Math.max(0.0, mapped) : mapped;
    }
}

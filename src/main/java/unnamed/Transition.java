/*
 * Maps elapsed milliseconds to fade progress clamped to 0..1, so 50 of 200 gives 0.25. A duration
 * of zero or less gives 1 at once.
 */
package unnamed;

/**
 * How a dialog comes in: it fades in over the given time.
 */
public final class Transition {
    private final int duration;

    /** @param duration the time of the fade, in milliseconds */
    public Transition(final int duration) {
        this.duration = duration;
    }

    /** @return how far the fade is, from 0 to 1, the given milliseconds after it began */
    double progress(final long elapsed) {
        return duration <= 0 ? 1 : Math.min(1, Math.max(0, elapsed / (double) duration));
    }
}

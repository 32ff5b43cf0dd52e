/*
 * Maps times about the start of a range by a factor that each subclass supplies, and keeps the
 * object it acts on.
 */
package unnamed;

/**
 * A transform of the times of a range: it maps a time of the content to the time where the content
 * goes, the start of the range staying where it is.
 */
public abstract class RangeTransform {
    private final Object source;

    protected RangeTransform(final Object source) {
        this.source = source;
    }

    /** @return what the transform acts on. */
    public Object getSource() {
        return source;
    }

    /** @return the factor by which the transform stretches the range. */
    protected abstract double getFactor();

    /** @return where the content at the time goes, in a range that starts at start. */
    public double apply(final double time, final double start) {
        // With start 2, time 5 and factor 1.5 the result is 2 + 3 × 1.5 = 6.5. A time equal to
        // start always maps to start.
        return start + (time - start) * getFactor();
    }
}

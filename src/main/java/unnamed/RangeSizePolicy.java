/*
 * Reports a fixed least and greatest length, and a preferred length clamped between them.
 */
package unnamed;

/**
 * A length between a least and a greatest, where the content's own length falls between them.
 */
public class RangeSizePolicy extends Size {
    private final long min;
    private final long max;

    public RangeSizePolicy(final long min, final long max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public long length(final LengthType type, final long measured, final long preferred) {
        return switch (type) {
            case MINIMUM_LENGTH -> min;
            case MAXIMUM_LENGTH, USEFUL_MAXIMUM_LENGTH -> max;
            // The preferred argument is ignored. With min 10 and max 50, a measured 80 gives 50
            // and a measured 5 gives 10.
            case PREFERRED_LENGTH -> MathUtil.clamp(measured, min, max);
        };
    }
}

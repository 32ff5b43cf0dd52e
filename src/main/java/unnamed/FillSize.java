/*
 * Singleton size that reports unbounded room for the two maximum length types and the measured
 * length for every other type; the preferred length is ignored.
 */
package unnamed;

/**
 * As long as the layout has room for, and at least as long as the content.
 */
public final class FillSize extends Size {
    private static final FillSize FILL = new FillSize();

    private FillSize() {
    }

    public static FillSize fill() {
        return FILL;
    }

    /**
     * Returns the same object as fill().
     */
    public static FillSize instance() {
        return FILL;
    }

    @Override
    public long length(final LengthType type, final long measured, final long preferred) {
        return type == LengthType.MAXIMUM_LENGTH || type == LengthType.USEFUL_MAXIMUM_LENGTH
                ? Long.MAX_VALUE : measured;
    }
}

/*
 * Holds fixed toolbar lengths as shared constants, and wraps one scaled pixel length that only the
 * factory of builds.
 */
package unnamed;

/**
 * The lengths of the toolbar's buttons and small controls; and a length of units at a scale.
 */
public final class Sizes {
    /** The height of a toolbar button. */
    public static final FixedSize BUTTON_HEIGHT = new FixedSize(26);
    /** The width of a toolbar button. */
    public static final FixedSize BUTTON_WIDTH = new FixedSize(48);
    /** The side of a small button or the length of a small meter. */
    public static final FixedSize SMALL = new FixedSize(18);
    /** The width of a wide small button. */
    public static final FixedSize WIDE = new FixedSize(30);

    private final long length;

    private Sizes(final long length) {
        this.length = length;
    }

    /** @return the sizes of the units at the scale: a length of units times scale pixels. */
    public static Sizes of(final long units, final double scale) {
        // Math.round gives the nearest whole pixel: 3 units at scale 1.5 give 4.5, which rounds up
        // to 5.
        return new Sizes(Math.round(units * scale));
    }

    /** @return the length in pixels. */
    public long getLength() {
        return length;
    }
}

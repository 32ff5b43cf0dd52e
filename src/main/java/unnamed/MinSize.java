/*
 * Clamps a widget's measured length from below.
 */
package unnamed;

/**
 * A length at least this many pixels, longer where the widget's content asks for more.
 */
public class MinSize extends Size {
    private final long pixels;

    public MinSize(final long pixels) {
        this.pixels = pixels;
    }

    @Override
    public long length(final LengthType type, final long measured, final long preferred) {
        // Ignores type and preferred: MinSize(20) gives 20 for a measured 12 and 30 for a measured
        // 30.
        return Math.max(pixels, measured);
    }
}

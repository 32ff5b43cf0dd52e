/*
 * Size that returns its pixel count for every length type and ignores both the measured and the
 * preferred length.
 */
package unnamed;

/**
 * A length in pixels, the same whatever the widget's content.
 */
public class FixedSize extends Size {
    private final long pixels;

    public FixedSize(final long pixels) {
        this.pixels = pixels;
    }

    @Override
    public long length(final LengthType type, final long measured, final long preferred) {
        return pixels;
    }
}

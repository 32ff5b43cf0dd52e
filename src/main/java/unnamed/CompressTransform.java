/*
 * Range transform whose factor is fixed at one half, so content shrinks to half its length.
 */
package unnamed;

/**
 * Compresses the content of a range to half its length.
 */
public class CompressTransform extends RangeTransform {
    public CompressTransform(final Object source) {
        super(source);
    }

    @Override
    protected double getFactor() {
        return 0.5;
    }
}

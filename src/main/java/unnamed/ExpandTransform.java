/*
 * Fixes RangeTransform's factor at 2 and hands the source on unchanged.
 */
package unnamed;

/**
 * Expands the content of a range to twice its length.
 */
public class ExpandTransform extends RangeTransform {
    public ExpandTransform(final Object source) {
        super(source);
    }

    @Override
    protected double getFactor() {
        return 2;
    }
}

/*
 * An immutable length in pixels, held as a long and read back unchanged through getValue.
 */
package unnamed;

/**
 * A length in pixels that a widget's style gives it.
 */
public class SpacingValue {
    private final long value;

    public SpacingValue(final long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }
}

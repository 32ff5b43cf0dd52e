/*
 * Immutable inclusive range with a default, built only through of, which checks that the default
 * lies within the bounds.
 */
package unnamed;

/**
 * The values of an int parameter: from the minimum to the maximum, both included, starting at
 * the default.
 */
public final class IntRange {
    private final int minimum;
    private final int maximum;
    private final int initial;

    private IntRange(final int minimum, final int maximum, final int initial) {
        this.minimum = minimum;
        this.maximum = maximum;
        this.initial = initial;
    }

    public static IntRange of(final int minimum, final int maximum, final int initial) {
        // Runs only when assertions are enabled; with them off, arguments such as of(0, 10, 20)
        // are stored exactly as given.
        assert Assertions4.verify(minimum <= initial && initial <= maximum);
        return new IntRange(minimum, maximum, initial);
    }

    public int getMinimum() {
        return minimum;
    }

    public int getMaximum() {
        return maximum;
    }

    public int getDefault() {
        return initial;
    }
}

/*
 * Scales a division's length: dotted adds half, and a triplet fits three notes in the time of two,
 * so a quarter triplet has factor 2/3.
 */
package unnamed;

/**
 * Whether a quantize grid is straight, dotted or of triplets: the factor of its division's length.
 */
public enum GridType {
    STRAIGHT(1.0), DOTTED(1.5), TRIPLET(2.0 / 3.0);

    private final double factor;

    GridType(final double factor) {
        this.factor = factor;
    }

    public double getFactor() {
        return factor;
    }
}

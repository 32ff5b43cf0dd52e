/*
 * Holds one double value, set at construction and only read afterwards.
 */
package unnamed;

/**
 * A tempo that a clip is drawn with instead of its own.
 */
public class GainOverride {
    private final double value;

    public GainOverride(final double value) {
        this.value = value;
    }

    public double getValue() {
        return value;
    }
}

/*
 * An immutable pair of a position and a value, both set once in the constructor with no checks.
 */
package unnamed;

/**
 * A point of an envelope: a value at a time.
 */
public class EnvelopePoint {
    private final double position;
    private final double value;

    public EnvelopePoint(final double position, final double value) {
        this.position = position;
        this.value = value;
    }

    public double getPosition() {
        return position;
    }

    public double getValue() {
        return value;
    }
}

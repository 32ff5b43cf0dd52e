/*
 * Holds a minimum and a maximum that are fixed at construction, plus an alignment that can change.
 * The curve and unit answers are constant: linear and none.
 */
package unnamed;

/**
 * The range of values that the host gives an axis or a parameter.
 */
public class HostConfig {
    /**
     * Kept exactly as given; nothing here checks that the minimum lies below the maximum.
     */
    private final double minimum;
    private final double maximum;
    /**
     * Unlike the bounds, this can change after creation: setAlignment replaces it, and null is
     * stored as given.
     */
    private Alignment alignment = Alignment.MIN;

    public HostConfig(final double minimum, final double maximum) {
        this.minimum = minimum;
        this.maximum = maximum;
    }

    public double minimum() {
        return minimum;
    }

    public double maximum() {
        return maximum;
    }

    /** @return the curve of the values between minimum and maximum: linear. */
    public ValueCurve curve() {
        return ValueCurve.LINEAR;
    }

    /** @return the unit that the values are shown in: none. */
    public DisplayUnit unit() {
        return DisplayUnit.NONE;
    }

    /** @return where the zero of the axis lies: at its start unless set. */
    public Alignment getAlignment() {
        return alignment;
    }

    public void setAlignment(final Alignment alignment) {
        this.alignment = alignment;
    }
}

/*
 * Holds a handle's adjustable bounds and its fixed default value. The factories accept the curves,
 * the unit and the alignment but keep only the three numbers. clamp pins a value into the bounds
 * that hold at the time of the call.
 */
package unnamed;

/**
 * The values that a handle of an editor ({@link RangeHandle}) takes: from the minimum to the
 * maximum, which an editor narrows to what its selection allows, starting at the default.
 */
public final class HandleRange {
    /**
     * The bounds are mutable so an editor can narrow them after creation; setMinimum and
     * setMaximum do not check each other.
     */
    private double minimum;
    private double maximum;
    /**
     * Fixed at creation; narrowing the bounds later does not move it.
     */
    private final double defaultValue;

    private HandleRange(final double minimum, final double maximum, final double defaultValue) {
        this.minimum = minimum;
        this.maximum = maximum;
        this.defaultValue = defaultValue;
    }

    /**
     * @param curve         how a widget scales the values; not kept here
     * @param responseCurve how a widget answers a drag; not kept here
     * @param unit          the unit in which a widget shows the values; not kept here
     */
    public static HandleRange create(final double minimum, final double maximum, final double defaultValue,
                                     final ValueCurve curve, final ValueCurve responseCurve, final DisplayUnit unit) {
        return new HandleRange(minimum, maximum, defaultValue);
    }

    /**
     * @param alignment where a widget shows the value; the range does not keep it
     */
    public static HandleRange create(final double minimum, final double maximum, final double defaultValue,
                                     final ValueCurve curve, final ValueCurve responseCurve, final DisplayUnit unit,
                                     final com.drarovan.base.geom.Alignment alignment) {
        // Drops the alignment and goes through the six-argument factory, so both overloads build
        // the same range.
        return create(minimum, maximum, defaultValue, curve, responseCurve, unit);
    }

    public double getMinimum() {
        return minimum;
    }

    public void setMinimum(final double minimum) {
        this.minimum = minimum;
    }

    public double getMaximum() {
        return maximum;
    }

    public void setMaximum(final double maximum) {
        this.maximum = maximum;
    }

    public double getDefault() {
        return defaultValue;
    }

    /** @return the value, brought into the range. */
    public double clamp(final double value) {
        // Uses the current bounds: after setMaximum(1) on a range of 0 to 10, a value of 1.5 comes
        // back as 1.
        return MathUtil.clamp(value, minimum, maximum);
    }
}

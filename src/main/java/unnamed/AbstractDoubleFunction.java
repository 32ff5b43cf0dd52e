/*
 * Adapts a double-valued get and set pair to boxed Double and untyped Object access: getValue and
 * setValue cast their arguments to the boxed methods, which forward to the abstract primitive
 * methods that subclasses implement.
 */
package unnamed;

public abstract class AbstractDoubleFunction extends BaseFunction {

    public abstract double getDouble(Coordinate target);

    public abstract void setDouble(Coordinate target, double first, double second, double lower, double upper);

    public Double getBoxedDouble(Coordinate target) {
        return this.getDouble(target);
    }

    /**
     * A null lower or upper bound becomes negative or positive infinity, so setBoxedDouble(t, 1.0,
     * 2.0, null, 5.0) reaches setDouble with bounds -Infinity and 5.0. first and second are
     * unboxed directly, so a null in either throws NullPointerException.
     */
    public void setBoxedDouble(Coordinate target, Double first, Double second, Double lower, Double upper) {
        double lowerValue;
        if (lower != null) {
            lowerValue = lower.doubleValue();
        } else {
            lowerValue = Double.NEGATIVE_INFINITY;
        }

        double upperValue;
        if (upper != null) {
            upperValue = upper.doubleValue();
        } else {
            upperValue = Double.POSITIVE_INFINITY;
        }

        this.setDouble(target, first.doubleValue(), second.doubleValue(), lowerValue, upperValue);
    }

    @Override
    public void setValue(Object target, Object first, Object second, Object lower, Object upper) {
        // Arguments of any other type fail here with ClassCastException.
        this.setBoxedDouble((Coordinate) target, (Double) first, (Double) second, (Double) lower, (Double) upper);
    }

    @Override
    public Object getValue(Object target) {
        return this.getBoxedDouble((Coordinate) target);
    }

}

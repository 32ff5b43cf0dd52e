package unnamed;

import java.util.function.DoubleUnaryOperator;

/**
 * A mapping from one double value to another, usable as a {@link DoubleUnaryOperator}.
 */
@FunctionalInterface
public interface DoubleValueFunction extends DoubleMapping, DoubleUnaryOperator {
    /**
     * Calculates the output value for the given input value.
     */
    double compute(double primary);

    @Override
    default double applyAsDouble(double primary) {
        return compute(primary);
    }

    /**
     * Not supported unless an implementation overrides it.
     */
    default double applyPair(final double primary, final double onset) {
        throw new UnsupportedOperationException();
    }

    /**
     * Not supported unless an implementation overrides it.
     */
    default double fallbackValue(final double primary) {
        throw new UnsupportedOperationException();
    }

    /**
     * Unboxes both arguments, so a null throws. applyPair runs even for unacceptable inputs, but
     * their result is replaced with null.
     */
    @Deprecated
    default Double combineBoxed(final Double a, final Double b) {
        final double primary = a;
        final boolean acceptable = isAcceptable(primary);
        final double result = applyPair(primary, b.doubleValue());
        return acceptable ? Double.valueOf(result) : null;
    }

    @Deprecated
    default Double applyBoxed(final Object p) {
        // Null input gives null, not a computed value.
        if (p == null) {
            return null;
        }
        // A non-Double argument throws ClassCastException.
        final double primary = (Double) p;
        double result = compute(primary);
        // A default result counts as "no mapping" only for an unacceptable input. An acceptable
        // input returns the default value itself.
        if (result == getDefaultValue() && !isAcceptable(primary)) {
            return null;
        }
        return result;
    }

    @Deprecated
    default Double fallbackBoxed(final Object s) {
        if (s == null) {
            return null;
        }
        final double sec = (Double) s;
        // fallbackValue is called only for acceptable inputs. It throws unless an implementation
        // overrides it.
        if (isAcceptable(sec)) {
            final double primary = fallbackValue(sec);
            return primary;
        } else {
            return null;
        }
    }

    /**
     * Accepts every input by default, so containsKey is true for any non-null key.
     */
    default boolean isAcceptable(double preSec) {
        return true;
    }

    @Deprecated
    @Override
    default boolean containsKey(Object keyObj) {
        if (keyObj == null) {
            return false;
        }
        final double key = (Double) keyObj;
        return isAcceptable(key);
    }

    /**
     * Value returned by {@link #compute(double)} for inputs without a mapping.
     */
    default double getDefaultValue() {
        return 0.0;
    }

    @Deprecated
    @Override
    default Object get(final Object key) {
        return applyBoxed(key);
    }
}

/*
 * A value over time. The default durationBetween estimates its integral numerically, and the
 * default setParent ignores holders.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * A value that changes over time. An attribute of an object may hold one, such as the fade of a
 * clip; a curve that is no object's own ignores who holds it.
 */
public interface Curve extends ValueBase, ChildModule {
    float valueAt(double time);

    /**
     * Deliberately empty, so a curve does not record the attribute or object that holds it.
     */
    @Override
    default void setParent(final ParentRef attribute, final ObjectRef parent) {
    }

    /**
     * @return the integral of the curve from {@code from} to {@code to}: for a curve of the rate
     * at which time is stretched, the stretched duration.
     */
    default double durationBetween(final double from, final double to) {
        // Trapezoid rule over 64 equal steps: end points count half. Example: a constant 2 from 0
        // to 3 gives step 3/64 and sum 1 + 1 + 63·2 = 128, so the result is 128·3/64 = 6. from ==
        // to gives 0, and from > to gives a negative result.
        final int steps = 64;
        final double step = (to - from) / steps;
        double sum = (valueAt(from) + valueAt(to)) / 2.0;
        for (int i = 1; i < steps; i++) {
            sum += valueAt(from + i * step);
        }
        return sum * step;
    }
}

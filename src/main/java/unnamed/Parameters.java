/*
 * Creates device parameters as ObjectRef attribute bags of type Value, and reads them back.
 * intParameter writes the name and the range's bounds under the NAME, MINIMUM and MAXIMUM keys,
 * and writes the default as text under VALUE. valueOf expects an object built that way.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * Makes the parameters that a device lists: objects with a name, a range and a value, which is
 * kept as text, as the requests to the engine carry text.
 */
public final class Parameters {
    public static final String MINIMUM = "minimum";
    public static final String MAXIMUM = "maximum";
    public static final String VALUE = "value";

    private Parameters() {
    }

    /** An int parameter that starts at the range's default. */
    public static ObjectRef intParameter(final String name, final IntRange range) {
        final ObjectRef parameter = new Value();
        parameter.setAttribute(DeviceBase.NAME, name);
        parameter.setAttribute(MINIMUM, range.getMinimum());
        parameter.setAttribute(MAXIMUM, range.getMaximum());
        // For a range 0..127 with default 64, this stores the string "64", while the bounds keep
        // whatever values the range returns.
        parameter.setAttribute(VALUE, String.valueOf(range.getDefault()));
        return parameter;
    }

    /** @return the int parameter as a device's view shows and sets it: its value, a whole number, on its range. */
    public static ValueParameter valueOf(final ObjectRef parameter) {
        // A missing bound makes intValue fail on null, a bound that is not a Number throws
        // ClassCastException, and a fractional bound is truncated by intValue.
        return new ValueParameter(parameter, VALUE, "", ((Number) parameter.getAttribute(MINIMUM)).intValue(),
                ((Number) parameter.getAttribute(MAXIMUM)).intValue(), 1);
    }

    /** A parameter, of a type of its own ({@link DeviceParameterType}), so that its value goes to the engine. */
    public static class Value extends ObjectRef {
    }
}

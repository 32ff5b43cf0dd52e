/*
 * Wraps a double parameter in two functions: compute passes the stored value through toShown, and
 * setValue passes a number through toStored before it sets the parameter.
 */
package unnamed;

import com.drarovan.ramona.core.DoubleParam;

import java.util.function.DoubleUnaryOperator;

/**
 * A parameter as a widget shows it: its value mapped one way to be shown, and the other way to be
 * set.
 */
public class MappedParameter extends DerivedValue {
    private final DoubleParam parameter;
    private final DoubleUnaryOperator toShown;
    private final DoubleUnaryOperator toStored;

    public MappedParameter(final DoubleParam parameter, final DoubleUnaryOperator toShown,
            final DoubleUnaryOperator toStored) {
        super(parameter);
        this.parameter = parameter;
        this.toShown = toShown;
        this.toStored = toStored;
    }

    @Override
    protected Object compute() {
        return toShown.applyAsDouble(parameter.get());
    }

    @Override
    public boolean isSettable() {
        return true;
    }

    @Override
    public void setValue(final Object value) {
        // If toShown multiplies by 100 and toStored divides by 100, a stored 0.25 shows as 25, and
        // setting 50 stores 0.5. Unless the two functions are inverses, a value that is set reads
        // back changed. The value must be a Number.
        parameter.set(toStored.applyAsDouble(((Number) value).doubleValue()));
    }
}

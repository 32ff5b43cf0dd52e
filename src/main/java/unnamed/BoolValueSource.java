/*
 * Wraps a parameter and reports on only when its current value equals Boolean.TRUE.
 */
package unnamed;

/**
 * A source of a boolean signal that reads a parameter: on while the parameter holds true.
 */
public class BoolValueSource {
    private final ObservableValue<?> parameter;

    public BoolValueSource(final ObservableValue<?> parameter) {
        this.parameter = parameter;
    }

    /** @return whether the parameter holds true. */
    public boolean isOn() {
        // Null or any non-Boolean value, even the string "true", reads as off.
        return Boolean.TRUE.equals(parameter.get());
    }
}

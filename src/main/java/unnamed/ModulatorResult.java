/*
 * Immutable carrier of one double, fixed at construction and returned by getValue.
 */
package unnamed;

/**
 * What a modulator gives for a range at a time: the value that it modulates its target by.
 */
public final class ModulatorResult {
    private final double value;

    public ModulatorResult(final double value) {
        this.value = value;
    }

    public double getValue() {
        return value;
    }
}

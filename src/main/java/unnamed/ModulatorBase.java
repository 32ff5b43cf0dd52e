/*
 * Abstract modulation source holding a value, the parameter copy whose modulators it drives, and a
 * disposed flag. setValue stores the value and pushes it through apply. The default apply hands
 * the value to every modulator of the parameter, and subclasses may override apply to drive other
 * targets.
 */
package unnamed;

/**
 * A source of modulation: the value that it holds drives its targets ({@link #apply}) each time
 * it is set, until it is disposed. The plain modulator drives the modulators of its parameter.
 */
public abstract class ModulatorBase {
    private final OwnerType owner;
    private final ParameterCopy parameter;
    private double value;
    private boolean disposed;

    protected ModulatorBase(final OwnerType owner, final double value, final ParameterCopy parameter) {
        this.owner = owner;
        // The first value is stored without calling apply, so targets only receive values set
        // later.
        this.value = value;
        this.parameter = parameter;
    }

    public OwnerType getOwnerType() {
        return owner;
    }

    public double getValue() {
        return value;
    }

    /** The modulator takes the value and drives its targets with it; a disposed one does nothing. */
    public void setValue(final double value) {
        // Once disposed, getValue keeps returning the last value set, and nothing here clears the
        // flag.
        if (!disposed) {
            this.value = value;
            apply(value);
        }
    }

    /** Drives the targets with the value: here, each modulator of the parameter. */
    protected void apply(final double value) {
        for (final Modulator modulator : parameter.getModulators()) {
            modulator.apply(value);
        }
    }

    /** The modulator drives its targets no more. */
    public void dispose() {
        disposed = true;
    }

    public boolean isDisposed() {
        return disposed;
    }
}

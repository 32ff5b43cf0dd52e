/*
 * A derived value over the state that computes to whenTrue while isTrue(state) holds and to
 * whenFalse otherwise.
 */
package unnamed;

/**
 * One text while the state is true, the other while it is false.
 */
public class ToggleTooltip extends DerivedValue {
    private final Object state;
    private final String whenFalse;
    private final String whenTrue;

    /** @param whenFalse the text while the state is off; @param whenTrue the text while it is on */
    public ToggleTooltip(final Object state, final String whenFalse, final String whenTrue) {
        // The state goes to the base value and is also kept here for compute.
        super(state);
        this.state = state;
        this.whenFalse = whenFalse;
        this.whenTrue = whenTrue;
    }

    @Override
    protected Object compute() {
        return isTrue(state) ? whenTrue : whenFalse;
    }
}

/*
 * Passes all sources to DerivedValue and computes its value as whether at least one of them is
 * true.
 */
package unnamed;

/**
 * True while any of its sources is true.
 */
public class AnyCondition extends DerivedValue {
    private final Object[] sources;

    public AnyCondition(final Object... sources) {
        super(sources);
        this.sources = sources;
    }

    @Override
    protected Object compute() {
        // The loop stops at the first true source, and with no sources the result is false.
        for (final Object source : sources) {
            if (isTrue(source)) {
                return true;
            }
        }
        return false;
    }
}

/*
 * Passes both sources to DerivedValue and computes its value as the logical and of their truth.
 */
package unnamed;

/**
 * True while both of its sources are true.
 */
public class AndCondition extends DerivedValue {
    private final Object first;
    private final Object second;

    public AndCondition(final Object first, final Object second) {
        super(first, second);
        this.first = first;
        this.second = second;
    }

    @Override
    protected Object compute() {
        // The && skips the second source whenever the first is false.
        return isTrue(first) && isTrue(second);
    }
}

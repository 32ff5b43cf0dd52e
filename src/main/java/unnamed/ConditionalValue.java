/*
 * Derives a value by picking one of two sources with a condition; all three sources go to the base
 * so that it can track them.
 */
package unnamed;

/**
 * The value of one source while the condition holds, of the other while it does not.
 */
public class ConditionalValue extends DerivedValue {
    private final Object condition;
    private final Object otherwise;
    private final Object whenTrue;

    public ConditionalValue(final Object condition, final Object otherwise, final Object whenTrue) {
        super(condition, otherwise, whenTrue);
        this.condition = condition;
        this.otherwise = otherwise;
        this.whenTrue = whenTrue;
    }

    @Override
    protected Object compute() {
        // The condition is read on each compute, and only the chosen source's value is returned.
        return valueOf(isTrue(condition) ? whenTrue : otherwise);
    }
}

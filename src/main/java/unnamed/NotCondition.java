/*
 * compute negates isTrue(source); the same source is also handed to the superclass constructor.
 */
package unnamed;

/**
 * True while its source is not.
 */
public class NotCondition extends DerivedValue {
    private final Object source;

    public NotCondition(final Object source) {
        super(source);
        this.source = source;
    }

    @Override
    protected Object compute() {
        return !isTrue(source);
    }
}

/*
 * A derived value that computes to true while the source's value equals the given value.
 */
package unnamed;

import java.util.Objects;

/**
 * True while its source holds the given value.
 */
public class EqualsCondition extends DerivedValue {
    private final Object source;
    private final Object value;

    public EqualsCondition(final Object source, final Object value) {
        super(source);
        this.source = source;
        this.value = value;
    }

    @Override
    protected Object compute() {
        // A null source value matches only a null expected value.
        return Objects.equals(valueOf(source), value);
    }
}

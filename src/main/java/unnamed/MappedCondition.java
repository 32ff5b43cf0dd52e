/*
 * Reads the source's value, applies the function to it and turns the answer into a strict boolean.
 */
package unnamed;

import java.util.function.Function;

/**
 * The source's value, mapped by the function to true or false.
 */
public class MappedCondition extends DerivedValue {
    private final Object source;
    private final Function<Object, Boolean> mapping;

    @SuppressWarnings("unchecked")
    public MappedCondition(final Object source, final Function<?, Boolean> mapping) {
        super(source);
        this.source = source;
        this.mapping = (Function<Object, Boolean>) mapping;
    }

    @Override
    protected Object compute() {
        // Only Boolean.TRUE counts, so a null answer and a false answer both give false.
        return Boolean.TRUE.equals(mapping.apply(valueOf(source)));
    }
}

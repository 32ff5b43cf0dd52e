/*
 * Applies the function to the value that valueOf reads from the source and gives its result as it
 * is, null included. The function's input type is cast unchecked.
 */
package unnamed;

import java.util.function.Function;

/**
 * The source's value, mapped by the function.
 */
public class MappedValue extends DerivedValue {
    private final Object source;
    private final Function<Object, ?> mapping;

    @SuppressWarnings("unchecked")
    public MappedValue(final Object source, final Function<?, ?> mapping) {
        super(source);
        this.source = source;
        this.mapping = (Function<Object, ?>) mapping;
    }

    @Override
    protected Object compute() {
        return mapping.apply(valueOf(source));
    }
}

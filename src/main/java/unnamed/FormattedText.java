/*
 * A derived value whose result is the format function applied to the source's current value on
 * each compute.
 */
package unnamed;

import java.util.function.Function;

/**
 * The source's value as text, made by the function.
 */
public class FormattedText extends DerivedValue {
    private final Object source;
    private final Function<Object, String> format;

    @SuppressWarnings("unchecked")
    public FormattedText(final Object source, final Function<?, String> format) {
        super(source);
        this.source = source;
        // Unchecked cast: the function must accept whatever valueOf returns for this source.
        this.format = (Function<Object, String>) format;
    }

    @Override
    protected Object compute() {
        return format.apply(valueOf(source));
    }
}

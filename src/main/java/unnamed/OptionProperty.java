/*
 * An observable value plus the array of options that selectors step through; the array is stored
 * as passed.
 */
package unnamed;

/**
 * A value that is one of a fixed list of options.
 */
public class OptionProperty<T> extends ObservableValue<T> {
    private final T[] options;

    @SafeVarargs
    public OptionProperty(final T initial, final T... options) {
        super(initial);
        this.options = options;
    }

    public T[] getOptions() {
        return options;
    }
}

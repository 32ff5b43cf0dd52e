/*
 * Data source that hands back the value it was made with and reports itself unobservable, since
 * nothing can change it.
 */
package unnamed;

/**
 * A value that never changes.
 */
public class ConstantValue implements DataSource {
    private final Object value;

    public ConstantValue(final Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public boolean isObservable() {
        return false;
    }
}

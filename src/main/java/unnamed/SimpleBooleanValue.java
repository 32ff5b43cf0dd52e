/*
 * A boolean kept in a volatile field, so a read on any thread sees the last write; listeners hear
 * only sets that change it.
 */
package unnamed;

/**
 * A boolean value held in a field.
 */
public class SimpleBooleanValue extends BooleanValue {
    private volatile boolean value;

    public SimpleBooleanValue(final boolean value) {
        this.value = value;
    }

    @Override
    public boolean getBoolValue() {
        return value;
    }

    @Override
    public void setBoolValue(final boolean value) {
        if (this.value != value) {
            this.value = value;
            fireChanged();
        }
    }
}

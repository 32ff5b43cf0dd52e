/*
 * Stateless view over another BooleanValue; gets and sets pass straight through to it.
 */
package unnamed;

/**
 * Hands out another boolean value's state as a value of its own: reads, writes and changes go
 * through to it.
 */
public class BooleanValueAdapter extends BooleanValue {
    private final BooleanValue value;

    public BooleanValueAdapter(final BooleanValue value) {
        this.value = value;
        // Re-fires each change of the wrapped value to this adapter's listeners, with the adapter
        // as the event; the listener stays registered for the adapter's lifetime.
        value.addListener(event -> fireChanged());
    }

    @Override
    public boolean getBoolValue() {
        return value.getBoolValue();
    }

    @Override
    public void setBoolValue(final boolean newValue) {
        value.setBoolValue(newValue);
    }
}

/*
 * Base for observable booleans: subclasses supply the storage through getBoolValue and
 * setBoolValue, and this class bridges the generic Object value API onto them. Change notification
 * is manual: subclasses must call fireChanged, which passes the object itself as the event.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A boolean that can be read, set and observed, and bound as a source. Its listeners are told of
 * each change, with the value itself as the event.
 */
public abstract class BooleanValue implements DataSource, BoolSetting {
    private final List<ParamListener> listeners = new CopyOnWriteArrayList<>();

    public abstract boolean getBoolValue();

    public abstract void setBoolValue(boolean value);

    /** @return the value as a source of a binding reads it. */
    @Override
    public Object getValue() {
        return getBoolValue();
    }

    @Override
    public void setValue(final Object value) {
        // A non-Boolean value throws ClassCastException, and null throws NullPointerException on
        // unboxing.
        setBoolValue((Boolean) value);
    }

    public boolean isSettable() {
        return true;
    }

    public boolean isObservable() {
        return true;
    }

    public void addListener(final ParamListener listener) {
        listeners.add(listener);
    }

    public void removeListener(final ParamListener listener) {
        listeners.remove(listener);
    }

    @SuppressWarnings("unchecked")
    protected void fireChanged() {
        // The copy-on-write list iterates a snapshot, so listeners may add or remove themselves
        // during dispatch.
        for (final ParamListener listener : listeners) {
            listener.eventOccurred(this);
        }
    }
}

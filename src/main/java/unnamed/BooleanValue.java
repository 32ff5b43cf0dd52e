package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A boolean that can be read, set and observed. Its listeners are told of each change, with the
 * value itself as the event.
 */
public abstract class BooleanValue {
    private final List<ParamListener> listeners = new CopyOnWriteArrayList<>();

    public abstract boolean getBoolValue();

    public abstract void setBoolValue(boolean value);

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
        for (final ParamListener listener : listeners) {
            listener.eventOccurred(this);
        }
    }
}

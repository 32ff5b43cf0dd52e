package unnamed;

import com.drarovan.ramona.core.ValueChangeEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * The listeners of one value. A listener that is added or removed while the list fires takes
 * effect from the next event on.
 */
public class ListenerList {
    private List<ValueListener> listeners = new ArrayList<>(2);

    public void addListener(final ValueListener listener) {
        final List<ValueListener> copy = new ArrayList<>(listeners);
        copy.add(listener);
        listeners = copy;
    }

    public void removeListener(final ValueListener listener) {
        final List<ValueListener> copy = new ArrayList<>(listeners);
        copy.remove(listener);
        listeners = copy;
    }

    public int getListenerCount() {
        return listeners.size();
    }

    /**
     * Tells every listener, in the order they were added, that the value of source changed.
     */
    @SuppressWarnings("unchecked")
    public void fireValueChanged(final Object source, final Object newValue, final Object oldValue) {
        final ValueChangeEvent event = new ValueChangeEvent(source, newValue, oldValue);
        for (final ValueListener listener : listeners) {
            listener.eventOccurred(event);
        }
    }
}

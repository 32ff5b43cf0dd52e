/*
 * Holds listeners in a list that is replaced on each change rather than edited in place. A fire
 * therefore walks a snapshot, and adding or removing listeners during that fire cannot disturb it.
 * The static helpers let owners keep a null list until the first listener comes.
 */
package unnamed;

import com.drarovan.ramona.core.ValueChangeEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * The listeners of one value. A listener that is added or removed while the list fires takes
 * effect from the next event on.
 */
public class ListenerList {
    /**
     * Never changed in place once assigned: add and remove each install a new copy.
     */
    protected List<ValueListener> mListeners = new ArrayList<>(2);

    public void addListener(final ValueListener listener) {
        // Copy, change and then swap, so a loop already walking the old list keeps it unchanged.
        // Adding the same listener twice makes it run twice per event.
        final List<ValueListener> copy = new ArrayList<>(mListeners);
        copy.add(listener);
        mListeners = copy;
    }

    public void removeListener(final ValueListener listener) {
        final List<ValueListener> copy = new ArrayList<>(mListeners);
        // Removes only the first matching entry, so a listener added twice stays once; a listener
        // that is not there leaves the copy unchanged.
        copy.remove(listener);
        mListeners = copy;
    }

    public int getListenerCount() {
        return mListeners.size();
    }

    /**
     * Tells every listener, in the order they were added, that the value of source changed.
     */
    @SuppressWarnings("unchecked")
    public void fireValueChanged(final Object source, final Object newValue, final Object oldValue) {
        final ValueChangeEvent event = new ValueChangeEvent(source, newValue, oldValue);
        // Reads the field once at loop start, so changes made by a listener take effect only from
        // the next fire. One event object is shared by all listeners.
        for (final ValueListener listener : mListeners) {
            listener.eventOccurred(event);
        }
    }

    /** @return the list, or a new one where it is null, with the listener added. */
    public static ListenerList add(final ListenerList list, final ValueListener listener) {
        // Callers must store the result, since a new list is made when the given one is null.
        final ListenerList result = list != null ? list : new ListenerList();
        result.addListener(listener);
        return result;
    }

    /** Removes the listener from the list, where there is one. */
    public static void remove(final ListenerList list, final ValueListener listener) {
        if (list != null) {
            list.removeListener(listener);
        }
    }

    /** Tells the listeners of the list, where there is one, that the value of source changed. */
    public static void fire(final ListenerList list, final Object source, final Object newValue,
                            final Object oldValue) {
        // A null list means there are no listeners, so nothing fires.
        if (list != null) {
            list.fireValueChanged(source, newValue, oldValue);
        }
    }
}

/*
 * Hands each event, synchronously and in list order, to every listener in mListeners; a listener
 * that throws keeps later ones from hearing it.
 */
package unnamed;

/**
 * The listeners of one kind of event. A listener that is added or removed while it fires takes
 * effect from the next event on.
 */
public class EventDispatcher extends ListenerList {
    /** Hands the event to every listener, in the order they were added. */
    @SuppressWarnings("unchecked")
    public void fireEvent(final Object event) {
        for (final ValueListener listener : mListeners) {
            listener.eventOccurred(event);
        }
    }
}

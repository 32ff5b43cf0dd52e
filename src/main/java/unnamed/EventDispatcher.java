package unnamed;

/**
 * The listeners of the events of an object. A listener that is added or removed while the events
 * go out takes effect from the next event on.
 */
public class EventDispatcher extends ListenerList {
    /**
     * Tells every listener, in the order they were added, of the event.
     */
    @SuppressWarnings("unchecked")
    public void fireEvent(final Object event) {
        for (final ValueListener listener : mListeners) {
            listener.eventOccurred(event);
        }
    }
}

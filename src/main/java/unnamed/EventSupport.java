/*
 * Hands each event synchronously to every listener in mListeners, in list order; a throwing
 * listener stops the rest.
 */
package unnamed;

/**
 * The listeners of a node's events: each is told of each event itself, in the order the listeners
 * were added.
 */
public class EventSupport extends ListenerList {
    @SuppressWarnings("unchecked")
    public void fireEvent(final Object event) {
        for (final ValueListener listener : mListeners) {
            listener.eventOccurred(event);
        }
    }
}

/*
 * Hands each message to every listener through fireValueChanged, with the list as the sender and
 * no old value.
 */
package unnamed;

/**
 * The listeners of one source of a note input; each message for the source reaches them as the
 * new value of a change event.
 */
public class SourceListeners extends ListenerList {
    public void dispatch(final SourceMessage message) {
        fireValueChanged(this, message, null);
    }
}

/*
 * Gives the current name source and lets listeners subscribe to, and unsubscribe from, its change
 * events.
 */
package unnamed;

/**
 * The name under which something is shown; listeners get a {@link ParamEvent} with the new
 * {@link NameSource} when it changes.
 */
public interface DisplayNameValue {
    NameSource getNameSource();

    void addListener(ValueListener<ParamEvent> listener);

    void removeListener(ValueListener<ParamEvent> listener);
}

/*
 * Sends the no-argument onChange to the abstract one with a null event, so subclasses must accept
 * null.
 */
package unnamed;

/**
 * Reacts to changes; a change without an event is handled as a change with none.
 */
public abstract class ChangeHandler {
    public void onChange() {
        onChange(null);
    }

    protected abstract void onChange(ChangeEvent event);
}

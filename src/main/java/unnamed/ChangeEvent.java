/*
 * Carries only its source, and getValue returns that same object, the changed list itself.
 */
package unnamed;

/**
 * A change of an observed list; the source is the list.
 */
public class ChangeEvent {
    private final Object source;

    public ChangeEvent(final Object source) {
        this.source = source;
    }

    public Object getSource() {
        return source;
    }

    /** @return the list as it is now. */
    public Object getValue() {
        return source;
    }
}

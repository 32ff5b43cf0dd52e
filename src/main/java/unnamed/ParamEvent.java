/*
 * Carries a value change as two immutable fields. The one-argument constructor leaves the old
 * value null.
 */
package unnamed;

/**
 * A parameter's new value, and the value that it had before where the event tells it.
 */
public class ParamEvent {
    private final Object value;
    private final Object oldValue;

    public ParamEvent(final Object value) {
        this(value, null);
    }

    public ParamEvent(final Object value, final Object oldValue) {
        this.value = value;
        this.oldValue = oldValue;
    }

    public Object getValue() {
        return value;
    }

    /**
     * getValue and getNewValue return the same field, so either name reads the new value.
     */
    public Object getNewValue() {
        return value;
    }

    /** @return the value before the change, or null where the event does not tell it. */
    public Object getOldValue() {
        return oldValue;
    }
}

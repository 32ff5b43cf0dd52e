/*
 * Immutable pair of a lookup result: the bound value and the key path that remains below the place
 * it was bound at, both set once and only read back.
 */
package unnamed;

/**
 * What {@link KeyBindings} found for a path: the value bound nearest to it and the rest of the
 * path below the place it was bound at.
 */
public final class BindingMatch {
    private final KeyPath rest;
    private final Object value;

    public BindingMatch(final KeyPath rest, final Object value) {
        this.rest = rest;
        this.value = value;
    }

    public KeyPath getRest() {
        return rest;
    }

    public Object getValue() {
        return value;
    }
}

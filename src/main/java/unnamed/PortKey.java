/*
 * Matches ports by runtime class, so subclasses of the key's type also match and a null port never
 * does.
 */
package unnamed;

/**
 * The kind of port that a {@link Binding} of a focus scope is bound to.
 */
public class PortKey {
    private final Class<? extends Port> type;

    public PortKey(final Class<? extends Port> type) {
        this.type = type;
    }

    /** @return whether the port is of the key's kind. */
    public boolean matches(final Port port) {
        return type.isInstance(port);
    }
}

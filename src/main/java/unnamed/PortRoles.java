/*
 * Immutable flag of whether a connector's port is an input; false means the port gives the signal.
 */
package unnamed;

/**
 * The roles of the ports that a connector joins: which takes the signal and which gives it.
 */
public final class PortRoles {
    private final boolean input;

    public PortRoles(final boolean input) {
        this.input = input;
    }

    /** @return whether the port takes the signal, rather than giving it. */
    public boolean isInput() {
        return input;
    }
}

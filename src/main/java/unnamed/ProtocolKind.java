/*
 * Holds a name fixed at construction, which toString returns; only subclasses can create
 * instances.
 */
package unnamed;

/**
 * The kind of the values that an attribute holds, as the protocol knows it.
 */
public class ProtocolKind {
    private final String name;

    protected ProtocolKind(final String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}

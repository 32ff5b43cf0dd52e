/*
 * Holds an id object that is set once, at construction.
 */
package unnamed;

/**
 * The provider of the selection of one object, known by the object's id.
 */
public final class ProviderHandle {
    private final Object id;

    public ProviderHandle(final Object id) {
        this.id = id;
    }
}

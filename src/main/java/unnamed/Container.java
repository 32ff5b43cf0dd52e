package unnamed;

/**
 * A container of list items, of one kind.
 */
public interface Container {
    /** @return the kind of the container, compared by identity. */
    ContainerKind getKind();
}

/*
 * Base for owners that follow the items of one container kind. Each owner gives that kind through
 * getItemKind and is told through notifyChanged after a link to it is added or removed.
 */
package unnamed;

/**
 * An owner that tracks the items of its list whose container is of its kind, by linking its
 * reference into each item's default reference.
 */
public abstract class ListOwner {
    /** What the owner links into the items it tracks. */
    public final Object reference;

    protected ListOwner(final Object reference) {
        this.reference = reference;
    }

    /** @return the container kind of the items that the owner tracks. */
    public abstract ContainerKind getItemKind();

    /** Called after a link to the owner was added or removed. */
    public abstract void notifyChanged();
}

/*
 * Extends HitSpace with default answers for scale and hover, which an implementer overrides where
 * it has better ones.
 */
package unnamed;

/**
 * What renderers paint for: it knows the selection and the focus of the items.
 */
public interface Host extends HitSpace {
    /** @return the pixels of a point of the user interface. */
    default int getScale() {
        // 1 means one pixel per point unless the host overrides it.
        return 1;
    }

    /** @return whether the pointer is over the item; a host that tracks no pointer has none. */
    default boolean isHovered(final Object item) {
        return false;
    }
}

/*
 * Immutable document item key, compared only by its long id, with a hash that is consistent with
 * that equality.
 */
package unnamed;

/**
 * The key of a document item; id 0 names an item that is not stored yet.
 */
public final class ItemKey {
    private final long id;

    public ItemKey(final long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    @Override
    public boolean equals(final Object other) {
        return other instanceof ItemKey && ((ItemKey) other).id == id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id);
    }
}

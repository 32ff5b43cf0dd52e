/*
 * Carries the two flags of a timeline layout pass, both fixed at construction: whether the items
 * are placed anew, and whether only part of the timeline is laid out.
 */
package unnamed;

/**
 * What a layout pass of a timeline is asked to do.
 */
public class LayoutRequest {
    private final boolean rehash;
    private final boolean partial;

    public LayoutRequest(final boolean rehash, final boolean partial) {
        this.rehash = rehash;
        this.partial = partial;
    }

    /** @return whether the items must be placed anew. */
    public boolean needsRehash() {
        return rehash;
    }

    /** @return whether only a part of the timeline is laid out. */
    public boolean isPartial() {
        return partial;
    }
}

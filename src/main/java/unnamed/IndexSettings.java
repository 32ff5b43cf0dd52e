/*
 * An immutable holder of one IndexState, fixed at construction; the getter returns it unchanged,
 * null included.
 */
package unnamed;

/**
 * The settings of a library location's index.
 */
public final class IndexSettings {
    private final IndexState indexState;

    public IndexSettings(final IndexState indexState) {
        this.indexState = indexState;
    }

    public IndexState getIndexState() {
        return indexState;
    }
}

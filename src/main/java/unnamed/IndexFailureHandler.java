/*
 * Pairs a library index with the exception that found it invalid. handle logs a warning that names
 * the location's folder and carries that exception, then clears the index.
 */
package unnamed;

import com.drarovan.base.platform.Platform;

/**
 * A library index found invalid again after its full re-index was scheduled: what it holds is
 * dropped, so that no search reads it.
 */
final class IndexFailureHandler {
    private final LibraryIndex index;
    /**
     * Used only as the cause attached to the logged warning.
     */
    private final InvalidIndexException cause;

    IndexFailureHandler(final LibraryIndex index, final InvalidIndexException cause) {
        this.index = index;
        this.cause = cause;
    }

    void handle() {
        Platform.LOG.warn("Search index of library location " + index.getLocation().getFolder() + " is invalid again: its entries are dropped", cause);
        index.clear();
    }
}

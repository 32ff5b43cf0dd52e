/*
 * Pairs a library index with the IOException met while reading its file. handle logs a warning
 * with that cause and asks the index's location to schedule a reindex, leaving the index's own
 * contents untouched.
 */
package unnamed;

import com.drarovan.base.platform.Platform;
import java.io.IOException;

/**
 * A library index whose saved file could not be read: its location is scanned anew at the next
 * reindex.
 */
final class IndexLoadFailure {
    private final LibraryIndex index;
    private final IOException cause;

    IndexLoadFailure(final LibraryIndex index, final IOException cause) {
        this.index = index;
        this.cause = cause;
    }

    void handle() {
        Platform.LOG.warn("Could not read the search index of library location " + index.getLocation().getFolder() + ": it will be reindexed", cause);
        index.getLocation().scheduleReindex();
    }
}

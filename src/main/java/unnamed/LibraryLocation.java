/*
 * Keeps a library folder and its search index, and brings the index up to date on request. reindex
 * either reloads the saved index or, when a full pass is asked for or one was scheduled, walks the
 * folder and rebuilds the index from its regular files. A failed walk re-arms the schedule, so the
 * next reindex walks again even when it is not full. onIndexChanged relays changes of the index to
 * the listeners.
 */
package unnamed;

import com.drarovan.base.platform.Platform;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

/**
 * A folder that the library is kept in, with the search index of its files. Its listeners hear
 * of each change of the index, with the index as the event.
 */
public class LibraryLocation {
    private final File folder;
    private final LibraryIndex index;
    private final List<ValueListener<? super LibraryIndex>> listeners = new ArrayList<>();
    /**
     * Set by scheduleReindex or by a failed walk, and cleared when a walk starts.
     */
    private boolean reindexScheduled;

    public LibraryLocation(final File folder, final File indexFile, final IndexContext context, final IndexSettings settings) {
        this.folder = folder;
        // The index receives this location before the constructor ends; by then the folder and the
        // listener list are already set.
        this.index = new LibraryIndex(this, indexFile, context, settings);
    }

    public File getFolder() {
        return folder;
    }

    public LibraryIndex getIndex() {
        return index;
    }

    public void addListener(final ValueListener<? super LibraryIndex> listener) {
        listeners.add(listener);
    }

    /** Marks the location to be scanned anew at the next {@link #reindex(boolean)}. */
    public void scheduleReindex() {
        reindexScheduled = true;
    }

    public boolean isReindexScheduled() {
        return reindexScheduled;
    }

    /**
     * Scans the folder and commits the files found to the index where {@code full} or a reindex
     * was scheduled; otherwise reads the saved index again. A scan that fails is logged and
     * scheduled again.
     */
    public void reindex(final boolean full) {
        if (!full && !reindexScheduled) {
            index.reload();
            return;
        }
        // The flag is cleared before the walk so that a failure below can set it again for the
        // next call.
        reindexScheduled = false;
        // The index's own file is left out of the walk, compared by absolute path, in case it lies
        // inside the folder.
        final Path indexPath = index.getSourceFile().toPath().toAbsolutePath();
        try (Stream<Path> files = Files.walk(folder.toPath())) {
            // The whole walk runs before the index is cleared: a walk that fails partway leaves it as it was.
            final List<File> found = files.filter(Files::isRegularFile)
                    .filter(path -> !path.toAbsolutePath().equals(indexPath))
                    .map(Path::toFile).toList();
            index.clear();
            found.forEach(index::add);
            index.commit();
        } catch (IOException | UncheckedIOException ex) {
            Platform.LOG.warn("Could not index library location " + folder, ex);
            scheduleReindex();
        }
    }

    /** Tells the listeners of a change of the index. */
    public void onIndexChanged(final LibraryIndex changed, final boolean wasNecessary) {
        if (wasNecessary) {
            // The listeners are copied first, so a listener that adds another during the loop does
            // not break the iteration. A change that was not necessary is reported to no one.
            for (final ValueListener<? super LibraryIndex> listener : new ArrayList<>(listeners)) {
                listener.eventOccurred(changed);
            }
        }
    }
}

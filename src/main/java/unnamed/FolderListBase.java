/*
 * Keeps the entries in insertion order. Subclasses add and remove them through the protected
 * methods and then call finish.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A list of library folders, in the order in which they were added. A subclass fills it between
 * construction and {@link #finish()}.
 */
public abstract class FolderListBase {
    private final List<LibraryFolderEntry> entries = new ArrayList<>();
    private boolean finished;

    protected FolderListBase() {
    }

    /** Adds the folder to the list. */
    public abstract void addFolder(File file);

    protected void clear() {
        // Does not reset the finished flag, so a cleared, finished list still passes
        // validateState.
        entries.clear();
    }

    /** Marks the list as built. */
    protected void finish() {
        finished = true;
    }

    /** True once the list is built and holds each path once. */
    protected boolean validateState() {
        // Passes only when finish has been called and no path repeats. Paths a, b, a give 2
        // distinct paths against 3 entries, which is false.
        return finished && entries.stream().map(LibraryFolderEntry::getPath).distinct().count() == entries.size();
    }

    public int count() {
        return entries.size();
    }

    /** The entries, unmodifiable. */
    public List<LibraryFolderEntry> entries() {
        // The result is a read-only view, so it shows later additions and removals.
        return Collections.unmodifiableList(entries);
    }

    protected void addEntry(final LibraryFolderEntry entry) {
        entries.add(entry);
    }

    /**
     * Removes the entry; where it must be there and is not, that is a fault.
     */
    protected void removeEntry(final LibraryFolderEntry entry, final boolean mustExist) {
        // Removes the first entry that equals the argument. With mustExist false, a missing entry
        // is silently ignored.
        if (!entries.remove(entry) && mustExist) {
            throw new IllegalArgumentException("No library folder " + entry.getPath());
        }
    }
}

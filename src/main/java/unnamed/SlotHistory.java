/*
 * Most-recent-first list of files a slot loaded; the getter hands out the live list itself.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The files that a slot of a rack loaded, the last first.
 */
public final class SlotHistory {
    private final List<File> recentFiles = new ArrayList<>();

    public List<File> getRecentFiles() {
        return recentFiles;
    }

    /** The file goes first, once. */
    public void add(final File file) {
        // Removing by equals before inserting at the front keeps each file once: adding a, b, then
        // a gives [a, b].
        recentFiles.remove(file);
        recentFiles.add(0, file);
    }
}

/*
 * Reads library folder paths from a system property, split on the platform path separator, and
 * pairs them with a summary device that getLibrary leaves null.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * What the browser's tabs list: the library folders, given as the system property
 * {@value #FOLDERS_PROPERTY} (paths apart by the path separator), and the device that sums them
 * up, where there is one.
 */
public class BrowserRoot {
    static final String FOLDERS_PROPERTY = "drarovan.library";

    private final List<String> folders;
    private final Device summary;

    public BrowserRoot(final List<String> folders, final Device summary) {
        this.folders = folders;
        this.summary = summary;
    }

    /** @return the root of the library folders that the system property names; none where unset. */
    public static BrowserRoot getLibrary() {
        final List<String> folders = new ArrayList<>();
        // An unset property falls back to an empty string, which splits into one empty entry;
        // skipping empty entries gives an empty list there, and "a::b" or a trailing separator
        // yields only the non-empty paths.
        for (final String path : System.getProperty(FOLDERS_PROPERTY, "").split(File.pathSeparator)) {
            if (!path.isEmpty()) {
                folders.add(path);
            }
        }
        return new BrowserRoot(folders, null);
    }

    public List<String> getFolders() {
        return folders;
    }

    public Device getSummary() {
        return summary;
    }
}

/*
 * Immutable record of a library folder: the kind of library as an id string, and the folder's
 * path.
 */
package unnamed;

import java.io.File;

/**
 * A folder of a library: its path and the kind of library it is kept for.
 */
public final class LibraryFolderEntry {
    private final String kind;
    private final String path;

    private LibraryFolderEntry(final String kind, final String path) {
        this.kind = kind;
        this.path = path;
    }

    /** An entry of the local library for the folder. */
    public static LibraryFolderEntry of(final File folder) {
        // The kind is always the local library's id. The path is the folder's path as given, not
        // made absolute.
        return new LibraryFolderEntry(LocalLibrary.getId(), folder.getPath());
    }

    public String getKind() {
        return kind;
    }

    public String getPath() {
        return path;
    }
}

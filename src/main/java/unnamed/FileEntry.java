/*
 * What a matcher reads of an entry: a numeric file type and a folder flag.
 */
package unnamed;

/**
 * A file or folder as a matcher sees it.
 */
public interface FileEntry {

    /** The id of the entry's file type. */
    int getFileType();

    boolean isFolder();
}

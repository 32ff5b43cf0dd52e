/*
 * Wraps one file or directory path. Both factories store it the same way, so the kind of path
 * decides which operations work. open reads a file whole and can skip it when it is unchanged
 * against cached bytes, and scan walks a tree.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

/**
 * Loads content from a place on disk: a directory's tree or one file.
 */
public class ContentLoader {

    private final File directory;

    private ContentLoader(final File directory) {
        this.directory = directory;
    }

    /** A loader of the files in the directory and its sub-directories. */
    public static ContentLoader forDirectory(final File directory) {
        return new ContentLoader(directory);
    }

    /** A loader of the one file. */
    public static ContentLoader forFile(final File file) {
        return new ContentLoader(file);
    }

    public File getDirectory() {
        return directory;
    }

    /**
     * Reads the file. Where the options allow the cache and the file holds the bytes given, it
     * answers null: they are still current.
     */
    public LoadResult open(final LoadOptions options, final byte[] cached) throws IOException {
        // Reads the whole file before comparing, so a cache hit still costs a full read; on a
        // directory this throws IOException.
        final byte[] data = Files.readAllBytes(directory.toPath());
        // For example, with caching on and cached equal byte for byte to the file, the result is
        // null; a null cache or any differing byte yields a new result.
        if (options.isCacheEnabled() && cached != null && Arrays.equals(data, cached)) {
            return null;
        }
        return new LoadResult(data);
    }

    /** Walks the directory's tree, giving each folder and file to the visitor. */
    public void scan(final FileVisitor<Path> visitor) throws IOException {
        Files.walkFileTree(directory.toPath(), visitor);
    }
}

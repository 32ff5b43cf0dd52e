package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Loads content from a place on disk.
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

    public File getDirectory() {
        return directory;
    }

    /** Walks the directory's tree, giving each folder and file to the visitor. */
    public void scan(final FileVisitor<Path> visitor) throws IOException {
        Files.walkFileTree(directory.toPath(), visitor);
    }
}

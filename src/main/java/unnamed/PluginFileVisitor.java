/*
 * Offers every directory and file met during a file-tree walk to the registry. It records accepted
 * paths and read failures in the scan summary, keyed by the path relative to the loader's
 * directory. register is the shared step, and it reports to the summary only when the registry
 * accepts the path.
 */
package unnamed;

import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;

/**
 * Gives each file and folder of a scan to the plug-in host's registry and tells the scan summary
 * what it found. A folder that the host takes as a plug-in (a bundle) is not entered.
 */
class PluginFileVisitor extends SimpleFileVisitor<Path> {

    private final ContentLoader loader;
    private final PluginRegistry registry;
    private final ScanSummary summary;

    PluginFileVisitor(final ContentLoader loader, final PluginRegistry registry, final ScanSummary summary) {
        this.loader = loader;
        this.registry = registry;
        this.summary = summary;
    }

    @Override
    public FileVisitResult preVisitDirectory(final Path dir, final BasicFileAttributes attrs) {
        // An accepted directory stands as one plug-in, so its contents are not walked and cannot
        // be registered on their own.
        return register(dir) ? FileVisitResult.SKIP_SUBTREE : FileVisitResult.CONTINUE;
    }

    @Override
    public FileVisitResult visitFile(final Path file, final BasicFileAttributes attrs) {
        register(file);
        return FileVisitResult.CONTINUE;
    }

    @Override
    public FileVisitResult visitFileFailed(final Path file, final IOException e) {
        // Logging and continuing keeps one unreadable entry from stopping the rest of the scan.
        PluginDebug.LOG.warn("Cannot read " + file, e);
        summary.failed(name(file));
        return FileVisitResult.CONTINUE;
    }

    private boolean register(final Path path) {
        if (!registry.register(path.toFile())) {
            return false;
        }
        summary.found(name(path));
        return true;
    }

    /** The path's name under the scanned directory. */
    private String name(final Path path) {
        // With the directory /plugins, the path /plugins/a/b becomes a/b.
        return loader.getDirectory().toPath().relativize(path).toString();
    }
}

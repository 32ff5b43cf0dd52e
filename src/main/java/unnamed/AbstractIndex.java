/*
 * Mirrors a saved list of file paths in a sorted set. It loads that list after checking the header
 * against this index's fixed format, and writes it back only when it differs from the last loaded
 * or written snapshot. reload reads the header first, then load reads the whole file again and
 * skips its first line. Subclasses add and clear paths, supply the index and search states, and
 * hear of commits and failures through the on-hooks.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * A search index of files, saved in its own file: a header line ({@link IndexHeader}), then the
 * path of each indexed file on a line. Changes are kept in memory until {@link #commit()}.
 */
public abstract class AbstractIndex {
    private static final IndexHeader FORMAT = new IndexHeader("library_index", 1);

    private final File sourceFile;
    private final IndexContext context;
    /**
     * The TreeSet keeps paths sorted and unique, so adding a path twice changes nothing, and paths
     * added as /b then /a come back as /a, /b.
     */
    private final Set<String> paths = new TreeSet<>();
    /**
     * A snapshot of the paths as last loaded or written; commit compares against it to decide
     * whether to write.
     */
    private Set<String> committed = new TreeSet<>();

    protected AbstractIndex(final File sourceFile, final IndexContext context) {
        this.sourceFile = sourceFile;
        this.context = context;
    }

    /** The format that this index reads and writes. */
    public IndexHeader getFormat() {
        return FORMAT;
    }

    public abstract IndexState getIndexState();

    public abstract IndexState getSearchState();

    public File getSourceFile() {
        return sourceFile;
    }

    /** The header of the saved index. */
    protected IndexHeader readHeader() throws IOException, InvalidIndexException {
        try (BufferedReader reader = Files.newBufferedReader(sourceFile.toPath(), StandardCharsets.UTF_8)) {
            return IndexHeader.parse(reader.readLine());
        }
    }

    /**
     * Reads the saved index, whose header was read. An index of another format is invalid; with
     * {@code report}, a failure goes to {@link #onInvalid} or {@link #onLoadFailed} instead of
     * the caller.
     */
    protected void load(final IndexHeader header, final boolean report) throws IOException, InvalidIndexException {
        try {
            // The format is checked before the body is read, so a wrong header leaves paths and
            // committed untouched.
            verify(header);
        } catch (InvalidIndexException ex) {
            if (!report) {
                throw ex;
            }
            onInvalid(ex);
            return;
        }
        final List<String> lines;
        try {
            lines = Files.readAllLines(sourceFile.toPath(), StandardCharsets.UTF_8);
        } catch (IOException ex) {
            if (!report) {
                throw ex;
            }
            onLoadFailed(header, ex);
            return;
        }
        paths.clear();
        // The first line is the header and the rest replace the held paths, so a three-line file
        // gives two paths.
        paths.addAll(lines.subList(1, lines.size()));
        // A fresh copy, so later add or clear calls change paths without changing the snapshot.
        committed = new TreeSet<>(paths);
    }

    private void verify(final IndexHeader header) throws InvalidIndexException {
        if (!getFormat().equals(header)) {
            throw new InvalidIndexException(sourceFile + " holds a " + header.getName() + " index of version " + header.version());
        }
    }

    /** Reads the saved index again; failures are reported, not thrown. */
    public void reload() {
        final IndexHeader header;
        try {
            header = readHeader();
        } catch (IOException ex) {
            // With no header read, this index's own format is passed as the surrogate.
            onLoadFailed(getFormat(), ex);
            return;
        } catch (InvalidIndexException ex) {
            onInvalid(ex);
            return;
        }
        try {
            load(header, true);
        } catch (IOException | InvalidIndexException ex) {
            throw new IllegalStateException(ex); // a reported load throws nothing
        }
    }

    /** The indexed files, in the order of their paths. */
    public List<File> getFiles() {
        final List<File> files = new ArrayList<>();
        for (final String path : paths) {
            files.add(new File(path));
        }
        return files;
    }

    protected void add(final File file) {
        paths.add(file.getPath());
    }

    protected void clear() {
        paths.clear();
    }

    /** Saves the index where it changed since it was last loaded or saved. */
    public void commit() throws IOException {
        // Clearing and adding back the same paths gives an equal set, so nothing is written.
        final boolean necessary = !paths.equals(committed);
        if (necessary) {
            final List<String> lines = new ArrayList<>();
            lines.add(getFormat().toLine());
            lines.addAll(paths);
            // Files.write replaces the file's content. On IOException the snapshot stays as it
            // was, so the next commit tries again, and onCommit is not called.
            Files.write(sourceFile.toPath(), lines, StandardCharsets.UTF_8);
            committed = new TreeSet<>(paths);
        }
        // Runs after every commit that does not throw, with false when no write was needed.
        onCommit(necessary);
    }

    /** Called after each commit; {@code wasNecessary} tells whether the index had changed. */
    protected void onCommit(final boolean wasNecessary) {
    }

    /** Called where the saved index could not be read; the index keeps what it held. */
    protected void onLoadFailed(final IndexHeader surrogateHeader, final IOException ex) {
    }

    /** Called where the saved index is not of this index's format. */
    protected void onInvalid(final InvalidIndexException ex) {
    }
}

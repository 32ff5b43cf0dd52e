package unnamed;

/**
 * Decides which files of a browsed location match.
 */
public abstract class FileMatcher {

    /** Gets ready before the first file. */
    public abstract void prepare();

    /** Whether the current file matches. */
    protected abstract boolean matchesFile();

    /** What the matcher says of a directory's files, given what is known so far. */
    protected abstract DirectoryMatch matchDirectory(DirectoryMatch current);

    /** Ends the matching. */
    protected abstract void finish();
}

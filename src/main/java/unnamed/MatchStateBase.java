package unnamed;

/**
 * The state of a match over files, by the bits of a source.
 */
public abstract class MatchStateBase {

    /** Starts over. */
    public abstract void reset();

    /** Whether the source's current bit is set. */
    protected abstract boolean isBitSet();

    /** Narrows what is known of a directory's files. */
    protected abstract DirectoryMatch refine(DirectoryMatch match);

    /** Ends the matching. */
    protected abstract void finish();
}

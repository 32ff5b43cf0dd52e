/*
 * Answers isBitSet from a fixed flag word indexed by the bit source, and refines any directory
 * match to some files matching.
 */
package unnamed;

public class FileMatchState extends MatchStateBase {

    private final BitSource bitSource;

    private final int flags;

    public FileMatchState(int flagBits, BitSource source) {
        assert (Invariant.check(source != null));

        assert (Invariant.check(flagBits != 0));

        bitSource = source;
        flags = flagBits;
    }

    @Override
    public void reset() {
    }

    @Override
    protected boolean isBitSet() {
        // Tests bit getBitIndex() of flags: with flags 0b0101 and index 2, 1 << 2 is 4 and 5 & 4
        // is non-zero, so true. Java keeps only the low five bits of an int shift count, so index
        // 33 tests bit 1.
        return (flags & 1 << bitSource.getBitIndex()) != 0;
    }

    @Override
    protected DirectoryMatch refine(DirectoryMatch match) {
        assert (Invariant.check(match != DirectoryMatch.MATCHES_NO_FILES_IN_DIRECTORY));

        return DirectoryMatch.MATCHES_SOME_FILES_IN_DIRECTORY;
    }

    @Override
    protected void finish() {
    }

}

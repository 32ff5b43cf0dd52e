/*
 * Tests two file matchers against a FileEntry stub whose type and folder flag come from the test's
 * fields, so a test can change them between calls. DirectoryFileFilter matches an entry by its
 * type and folder pair in a set it keeps reading. FileMatchState tests one bit of its flags,
 * picked by an index read from a supplier.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.Set;
import org.junit.jupiter.api.Test;

class FileMatchRulesTest {
    private int type = 7;
    private boolean folder;
    /**
     * Starts as type 7 and not a folder. The entry reads these fields on every call.
     */
    private final FileEntry entry = new FileEntry() {
        @Override
        public int getFileType() {
            return type;
        }

        @Override
        public boolean isFolder() {
            return folder;
        }
    };

    @Test
    void aFilterMatchesTheTypeAndFolderPairsOfItsLiveSetAndSomeFilesOfEveryDirectory() {
        // A mutable set: the filter sees keys added after it was made, as the check after keys.add
        // shows.
        final Set<FileTypeKey> keys = new HashSet<>(Set.of(new FileTypeKey(7, false)));
        final DirectoryFileFilter filter = new DirectoryFileFilter(entry, keys);

        assertTrue(filter.matchesFile());
        folder = true;
        // Type 7 as a folder is a different pair from (7, false), so it fails until (7, true) is
        // added.
        assertFalse(filter.matchesFile());
        keys.add(new FileTypeKey(7, true));
        assertTrue(filter.matchesFile());
        type = 8;
        assertFalse(filter.matchesFile());
        // matchDirectory answers MATCHES_SOME_FILES_IN_DIRECTORY even when given
        // MATCHES_NO_FILES_IN_DIRECTORY.
        assertEquals(DirectoryMatch.MATCHES_SOME_FILES_IN_DIRECTORY,
                filter.matchDirectory(DirectoryMatch.MATCHES_NO_FILES_IN_DIRECTORY));
    }

    @Test
    void aMatchStateTestsTheSourcesBitOfItsFlagsWithTheIndexTakenModulo32() {
        final int[] index = {2};
        // Flags 0b0101 have bits 0 and 2 set. The supplier is read on each check, so changing
        // index[0] moves the bit tested: index 2 finds it set, index 1 clear.
        final FileMatchState state = new FileMatchState(0b0101, () -> index[0]);

        assertTrue(state.isBitSet());
        index[0] = 1;
        assertFalse(state.isBitSet());
        // Index 32 wraps to 32 mod 32 = 0, bit 0, which is set.
        index[0] = 32;
        assertTrue(state.isBitSet());
        assertEquals(DirectoryMatch.MATCHES_SOME_FILES_IN_DIRECTORY,
                state.refine(DirectoryMatch.MATCHES_SOME_FILES_IN_DIRECTORY));
    }

    @Test
    void emptyFlagsAndAnEmptyTypeSetAreRefusedWhereAssertionsAreOn() {
        // Both refusals are assertions, so they hold only when assertions are enabled.
        assertThrows(AssertionError.class, () -> new FileMatchState(0, () -> 0));
        assertThrows(AssertionError.class, () -> new DirectoryFileFilter(entry, Set.of()));
    }
}

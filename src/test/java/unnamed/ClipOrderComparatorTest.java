/*
 * Checks that ClipOrderComparator orders clips by name without case, then name with case, then
 * location, sort key, kind and file type, and that a clip with no file type trips an assertion.
 * The two kinds are lambdas returning 1 and 2. Sorting a list given in reverse shows that each key
 * decides only when every key before it ties.
 */
package unnamed;

import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class ClipOrderComparatorTest {
    /**
     * Kind's single method gives 1 here and 2 for NOTES, and AUDIO clips sort first.
     */
    private static final ClipFile.Kind AUDIO = () -> 1;
    private static final ClipFile.Kind NOTES = () -> 2;

    private static ClipFile clip(final String name, final String location, final String sortKey,
            final ClipFile.Kind kind, final FileType type) {
        return new ClipFile(name, location, sortKey, kind, type);
    }

    private static List<ClipFile> sorted(final ClipFile... clips) {
        final List<ClipFile> list = new ArrayList<>(List.of(clips));
        list.sort(new ClipOrderComparator());
        return list;
    }

    /** Clips sort by name (ignoring case, then with it), then location, sort key, kind and file type. */
    @Test
    void clipsSortByEachKeyInTurn() {
        final FileType js = JavascriptFileType.getInstance();
        final FileType meta = FileTypes.metadataFileType();
        final ClipFile bass = clip("bass", "a", "1", AUDIO, js);
        final ClipFile upper = clip("Drum", "a", "1", AUDIO, js);
        final ClipFile lower = clip("drum", "a", "1", AUDIO, js);
        final ClipFile laterPlace = clip("drum", "b", "1", AUDIO, js);
        final ClipFile laterKey = clip("drum", "b", "2", AUDIO, js);
        final ClipFile notes = clip("drum", "b", "2", NOTES, js);
        final ClipFile metadata = clip("drum", "b", "2", NOTES, meta);
        // Each neighbouring pair differs in one key only: bass before Drum by name without case,
        // Drum before drum only by case, then a before b, 1 before 2, AUDIO before NOTES, and the
        // JavaScript type before the metadata type.
        assertEquals(List.of(bass, upper, lower, laterPlace, laterKey, notes, metadata),
                sorted(metadata, notes, laterKey, laterPlace, lower, upper, bass));
    }

    @Test
    void ruleCaseOnlyBreaksTiesAndEqualKeysCompareEqual() {
        final FileType js = JavascriptFileType.getInstance();
        final ClipOrderComparator order = new ClipOrderComparator();
        // "B" sorts after "a" although upper case comes first by code point
        assertEquals(-1, Integer.signum(order.compare(clip("a", "x", "1", AUDIO, js), clip("B", "x", "1", AUDIO, js))));
        // Clips equal in every key compare as 0, not just of equal sign.
        assertEquals(0, order.compare(clip("a", "x", "1", AUDIO, js), clip("a", "x", "1", AUDIO, js)));
    }

    @Test
    void ruleClipWithoutFileTypeFailsTheCheck() {
        final ClipOrderComparator order = new ClipOrderComparator();
        final ClipFile typed = clip("a", "x", "1", AUDIO, JavascriptFileType.getInstance());
        final ClipFile untyped = clip("a", "x", "1", AUDIO, null);
        // The assertion needs asserts enabled, and here the untyped clip is the first argument.
        assertThrows(AssertionError.class, () -> order.compare(untyped, typed));
    }
}

/*
 * Builds a chain of shortcut contexts, in which arranger holds lane and lane holds clip, plus an
 * unrelated mixer. The tests check containment at any depth, matching against lists of active
 * contexts, matchesAll over arrays, the fallback display name, and sorting by ids that may be set
 * once. JUnit makes a fresh instance for each test, so ids set in one test never carry into
 * another.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class ShortcutContextTest {
    private final ShortcutContext clip = new ShortcutContext("in_clip");
    /**
     * The second constructor argument is a context this one holds; arranger holds clip through
     * lane.
     */
    private final ShortcutContext lane = new ShortcutContext("in_lane", clip);
    private final ShortcutContext arranger = new ShortcutContext("in_arranger", lane);
    private final ShortcutContext mixer = new ShortcutContext("in_mixer");

    @Test
    void aContextMatchesWhereARequiredContextIsItOrHoldsItAtAnyDepth() {
        assertTrue(arranger.contains(clip));
        // contains is strict: a context does not contain itself.
        assertFalse(clip.contains(clip));
        // clip matches because arranger, in the list, holds it through lane; mixer plays no part.
        assertTrue(clip.matches(List.of(mixer, arranger)));
        // A context also matches when it is itself in the list.
        assertTrue(lane.matches(List.of(lane)));
        // arranger matches neither clip, which holds nothing, nor mixer.
        assertFalse(arranger.matches(List.of(clip, mixer)));

        // A null array of required contexts matches even an empty list.
        assertTrue(ShortcutContext.matchesAll(null, List.of()));
        assertTrue(ShortcutContext.matchesAll(new ShortcutContext[] {clip, lane}, List.of(arranger)));
        // mixer is not held by arranger, so the whole array fails even though clip matches.
        assertFalse(ShortcutContext.matchesAll(new ShortcutContext[] {clip, mixer}, List.of(arranger)));
        // No text is held for the context: its name shows.
        assertEquals("in_mixer", mixer.getDisplayName());
    }

    @Test
    void contextsSortByTheirIdsWhichAreSetOnce() {
        clip.setId(3);
        lane.setId(7);
        arranger.setId(5);
        final List<ShortcutContext> contexts = new ArrayList<>(List.of(clip, lane, arranger));
        contexts.sort(ShortcutContext.ASCENDING);
        // Ascending by id gives 3, 5, 7: clip, arranger, lane; the descending order reverses it.
        assertEquals(List.of(clip, arranger, lane), contexts);
        contexts.sort(ShortcutContext.DESCENDING);
        assertEquals(List.of(lane, arranger, clip), contexts);
        // with assertions on (as the tests run), a second id and a missing one are faults
        assertThrows(AssertionError.class, () -> clip.setId(4));
        // mixer never had an id set, so reading it fails the assert.
        assertThrows(AssertionError.class, mixer::getId);
    }
}

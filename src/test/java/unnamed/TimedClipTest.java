/*
 * Tests the notes of a clip that is followed by a next clip. It covers display names, which need a
 * workspace, and change flags. It also covers when a note counts as cut off: the next clip plays
 * its key anew, the note passes the clip's play start limit, it is muted, or it has no container.
 * A later pass is asked of a looping clip only.
 */
package unnamed;

import com.drarovan.flt.prefs.Preferences;

import org.junit.jupiter.api.Test;

import java.util.Set;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class TimedClipTest {
    /**
     * The constructor makes clip play from 0 to 8 with a loop from 0 to 4 that does not repeat.
     * next follows from 8 to 16, starting 1 into its source.
     */
    private final ClipEvent clip = new ClipEvent("clip");
    private final ClipEvent next = new ClipEvent("next");

    TimedClipTest() {
        clip.setRange(0, 8);
        clip.setLoop(new TimeRange(0, 4), false);
        clip.setSource(new ClipSource("a.mid"));
        next.setRange(8, 16);
        next.setOffset(1);
        next.setSource(new ClipSource("b.mid"));
        clip.setNext(next);
    }

    /**
     * Each note has length 1, the given key and clip as its container, so all notes share the
     * clip's loop and next clip.
     */
    private TimedClip note(final double start, final int key) {
        final TimedClip note = TimedClip.create(start, 1);
        note.setModel(new NoteModel(key, 0));
        note.setContainer(clip);
        return note;
    }

    /** A note of a clip, named in its workspace, moved, and cut off where the next clip plays the same key anew. */
    @Test
    void aNoteOfAClipIsNamedMovedAndCutOff() {
        final TimedClip note = note(2, 61);
        // Key 61 shows as "C#3" only once the clip has a workspace; in the second test, with none,
        // the name is "".
        clip.setParent(new Workspace(new Preferences()));
        assertEquals("C#3", note.getDisplayName());
        assertEquals(Set.of(), note.getChanges());
        note.setStart(3);
        assertEquals(Set.of(ChangeFlag.TIMING), note.getChanges());

        // the next clip plays from 1 in its source; a note of the key there starts at 2, after it
        assertFalse(note.isTruncated(0));
        // The note event at 2 is registered for key 61 in the lookup of next's source.
        next.getSource().getNoteLookup().findNotes(0, 61, true).add(new NoteEvent(2));
        assertTrue(note.isTruncated(0));
        // past the play start limit (the loop's end, as the clip plays from the loop's start)
        assertTrue(note(4, 60).isTruncated(0));
    }

    /** A muted note, or one in no clip, is cut off; a later pass needs a looping clip. */
    @Test
    void mutedOrLooseNotesAreCutOffAndOnlyLoopsRepeat() {
        final TimedClip muted = note(1, 60);
        muted.setMuted(true);
        assertTrue(muted.isTruncated(0));
        assertTrue(TimedClip.create(1, 1).isTruncated(0));
        assertEquals("", note(1, 60).getDisplayName());
        // With the loop not repeating, asking about pass 1 fails with an AssertionError.
        assertThrows(AssertionError.class, () -> note(1, 60).isTruncated(1));
        clip.setLoop(new TimeRange(0, 4), true);
        // Once the loop repeats, a note of key 60 at 0 in the clip's own lookup is the one the
        // second pass plays.
        clip.getNoteLookup().findNotes(0, 60, true).add(new NoteEvent(0));
        assertFalse(note(1, 60).isTruncated(1));
    }
}

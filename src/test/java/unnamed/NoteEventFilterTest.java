/*
 * Feeds notes through a NoteEventFilter into a recording NoteHost and compares the strings
 * written, so every flag the filter passes on shows as a word after the note's ref. A Selection
 * record answers selected, muted and soloed from sets of refs, and the empty SINK fills the
 * filter's sink argument. The host's pass, selectedPass and inverted fields steer the filter
 * between a plain run, a selection pass and dropping. Each play call clears the host's list first,
 * so each assertion sees only that call's notes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class NoteEventFilterTest {
    /** Writes down what reaches it: each note by its ref and the flags that came with it. */
    private static final class Host implements NoteHost {
        /**
         * Read through isInverted; when true the filter drops every note, while position and
         * release still reach the host.
         */
        boolean inverted;
        /**
         * Read through started(); when true a note passes only if its selected state matches the
         * current half of the pass.
         */
        boolean pass;
        /**
         * Read through isStarted; while true after onStart the selected notes pass, and set false
         * the unselected ones pass again.
         */
        boolean selectedPass = true;
        final List<String> seen = new ArrayList<>();

        @Override
        public boolean isInverted() {
            return inverted;
        }

        @Override
        public boolean started() {
            return pass;
        }

        @Override
        public boolean isStarted() {
            return selectedPass;
        }

        @Override
        public void onPosition(final double pos, final double trackAdvance) {
            seen.add("position " + pos);
        }

        @Override
        public void onRelease() {
            seen.add("release");
        }

        @Override
        public void onNote(final Object ref, final NoteData note, final LineRenderer laneRenderer, final double startTime,
                final double endTime, final double startTimeInclusive, final double trackAdvance,
                final double accumulatedTrackAdvance, final int parentLanes, final boolean lastPart, final boolean soloed,
                final boolean muted, final boolean selected, final boolean inverted, final boolean filtered) {
            // Only the true flags are written, always in the order last, soloed, muted, selected,
            // inverted, for example "c soloed selected".
            seen.add(ref + (lastPart ? " last" : "") + (soloed ? " soloed" : "") + (muted ? " muted" : "")
                    + (selected ? " selected" : "") + (inverted ? " inverted" : ""));
        }

        @Override
        public void onConnectionClosed() {
        }
    }

    /** Selects, mutes and solos notes by their refs. */
    private record Selection(Set<String> selected, Set<String> muted, Set<String> soloed) implements SecondaryView {
        @Override
        public boolean isSelected(final NoteData note) {
            return selected.contains(note.getRef());
        }

        @Override
        public boolean isMuted(final NoteData note, final int parentLanes) {
            return muted.contains(note.getRef());
        }

        @Override
        public boolean isSoloed(final NoteData note, final int parentLanes) {
            return soloed.contains(note.getRef());
        }
    }

    /** The filter keeps a sink for the notes; these tests play none into it. */
    private static final NoteSink SINK = new NoteSink() {
        @Override
        public void noteOn(final int noteHandle, final int key, final float velocity) {
        }

        @Override
        public void noteOff(final int noteHandle, final int key, final float velocity) {
        }
    };

    /**
     * Settings with their default filter; notes of this set are accepted, unlike those of the
     * refused set in the second test.
     */
    private static final NoteSet ALL = new NoteSet(new NoteSettings());
    private static final Selection B_SELECTED = new Selection(Set.of("b"), Set.of(), Set.of());

    /**
     * Every note gets an event at 0, so only ref, lane, parent and set differ between notes.
     */
    private static NoteData note(final String ref, final int lane, final NoteData parent, final NoteSet set) {
        return new NoteData(ref, new NoteEvent(0), set, parent, lane);
    }

    /** Plays the notes through the filter, four lanes deep, each as a last part; returns what the host saw. */
    private static List<String> play(final Host host, final NoteEventFilter filter, final NoteData... notes) {
        host.seen.clear();
        for (final NoteData note : notes) {
            // Four lanes deep, so a note at lane 4 falls outside them; the last argument asks for
            // a last part on every note.
            filter.onNote(note, null, 4, 0.0, 0.0, 1.0, 0.0, 0.0, true);
        }
        return host.seen;
    }

    @Test
    void aSelectionPassLetsThroughTheUnselectedNotesThenTheSelectedOnes() {
        final Host host = new Host();
        host.pass = true;
        // Only b is selected, so the two halves of the pass can be told apart: a alone, then b
        // alone.
        final NoteEventFilter filter = new NoteEventFilter(host, SINK, 0.0, 1.0, false, B_SELECTED, item -> true);
        final NoteData a = note("a", 0, null, ALL);
        final NoteData b = note("b", 0, null, ALL);

        // Before onStart only the unselected a passes, and it carries no selected flag.
        assertEquals(List.of("a last"), play(host, filter, a, b));
        filter.onStart();
        // After onStart only b passes, flagged as selected.
        assertEquals(List.of("b last selected"), play(host, filter, a, b));
        host.selectedPass = false;
        assertEquals(List.of("a last"), play(host, filter, a, b));
    }

    @Test
    void outsideAPassEveryNoteGoesThroughWithItsFlags() {
        final Host host = new Host();
        final NoteSet refused = new NoteSet(new NoteSettings() {
            @Override
            public WidgetPredicate getFilter() {
                return item -> false;
            }
        });
        final NoteData b = note("b", 0, null, ALL);
        // a is muted, b selected and c soloed; c is not itself in the selected set, so its
        // selected flag comes from its parent b.
        final Selection selection = new Selection(Set.of("b"), Set.of("a"), Set.of("c"));
        final NoteEventFilter filter = new NoteEventFilter(host, SINK, 0.0, 1.0, false, selection, item -> true);

        // a part takes its parent's selection and is no last part; a note outside the lanes or
        // refused by its set's settings is inverted
        assertEquals(List.of("a last muted", "c soloed selected", "d last inverted", "e last inverted"),
                play(host, filter, note("a", 0, null, ALL), note("c", 1, b, ALL), note("d", 4, null, ALL),
                        note("e", 3, null, refused)));

        // an inverted filter inverts all; without a selector nothing is selected, muted or soloed
        assertEquals(List.of("a last muted inverted"),
                play(host, new NoteEventFilter(host, SINK, 0.0, 1.0, true, selection, item -> true), note("a", 0, null, ALL)));
        // With pass on and no selector, b counts as unselected and so goes through in the first
        // half with no flags.
        host.pass = true;
        assertEquals(List.of("b last"),
                play(host, new NoteEventFilter(host, SINK, 0.0, 1.0, false, null, item -> true), b));

        // the filter's predicate and an inverted host drop notes; position and release go through
        assertEquals(List.of(), play(host, new NoteEventFilter(host, SINK, 0.0, 1.0, false, null, item -> item != b), b));
        // From here the host is inverted; the earlier filter still forwards position and release
        // to it.
        host.inverted = true;
        filter.onPosition(2.0, 0.5);
        filter.onRelease();
        assertEquals(List.of("position 2.0", "release"), host.seen);
        // The same b that passed before is now dropped, leaving the cleared list empty.
        assertEquals(List.of(), play(host, filter, b));
    }
}

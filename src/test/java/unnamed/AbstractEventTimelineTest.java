/*
 * Tests AbstractEventTimeline with Event, a plain TimedItem kept as a start and a duration, and
 * Timeline, which records each set passed to bindSecondary. Events go in through add and are read
 * back through spans, which prints each item as start..end so the whole timeline can be compared
 * as a list of strings. The tests cover a move inside a named edit with grid snapping and cutting
 * of overlapped events, and a split at a time. They also cover the minimum length, mirroring by a
 * negative stretch, and the edits the timeline refuses.
 */
package unnamed;

import com.drarovan.base.serial.SerialOutput;
import com.drarovan.flt.document.core.iface.TimedItem;
import com.drarovan.flt.document.core.iface.TimelineItem;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.serial.ValueFormatter;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.jupiter.api.Assertions.*;

class AbstractEventTimelineTest {
    /** An event from its start for its duration; it has no content to stretch. */
    static final class Event implements TimedItem {
        double start;
        double duration;
        boolean enabled = true;
        boolean copy;
        TimelineBase timeline;

        Event(final double start, final double duration) {
            this.start = start;
            this.duration = duration;
        }

        @Override public double getStart() { return start; }
        @Override public double getEnd() { return start + duration; }
        @Override public double getDuration() { return duration; }
        @Override public void setStart(final double start) { this.start = start; }
        /**
         * Keeps the start and changes the duration, so the end moves to the given value.
         */
        @Override public void setEnd(final double end) { duration = end - start; }
        @Override public void setDuration(final double duration) { this.duration = duration; }
        @Override public boolean allowsSplitting() { return true; }
        @Override public boolean isEnabled() { return enabled; }
        @Override public TimelineBase getTimeline() { return timeline; }
        @Override public void setTimeline(final TimelineBase timeline) { this.timeline = timeline; }
        @Override public TimelineItem duplicate() { return new Event(start, duration); }
        @Override public void markAsCopy() { copy = true; }
        @Override public void stretchContent(final double offset, final double oldLength,
                                             final double newLength, final ChangeContext context) { }
        @Override public void onStartChanged(final AbstractEventTimeline timeline) { }
        @Override public void onEndChanged(final AbstractEventTimeline timeline) { }

        /**
         * With keepEnd the end stays put and the duration absorbs the shift; without it the
         * duration stays and the end moves with the start.
         */
        @Override
        public void moveStart(final double start, final boolean keepEnd, final ChangeContext context,
                              final double anchor, final int duration, final AbstractEventTimeline timeline) {
            final double end = getEnd();
            this.start = start;
            if (keepEnd) {
                this.duration = end - start;
            }
        }

        @Override
        public String toString() {
            return start + ".." + getEnd();
        }
    }

    /** A timeline whose events must not overlap; it keeps what it binds. */
    static final class Timeline extends AbstractEventTimeline {
        /**
         * Each set handed to bindSecondary, in call order.
         */
        final List<Set> bound = new ArrayList<>();

        Timeline() {
            initialize(new TimelineSetup(true));
        }

        @Override
        protected void bindSecondary(final SecondaryBinder binder, final Set items) {
            bound.add(items);
        }
    }

    /** A binder of the selection, which this test does not ask. */
    private static final SecondaryBinder BINDER = new SecondaryBinder() {
        // Every query answers false and write does nothing.
        @Override public boolean isSelected(final NoteData note) { return false; }
        @Override public boolean isMuted(final NoteData note, final int parentLanes) { return false; }
        @Override public boolean isSoloed(final NoteData note, final int parentLanes) { return false; }
        @Override public void write(final SerialOutput out, final ValueFormatter formatter) { }
    };

    private final Timeline timeline = new Timeline();

    /**
     * Adds a new event to the shared timeline and returns it, so a test can change it later.
     */
    private Event add(final double start, final double duration) {
        final Event event = new Event(start, duration);
        timeline.addItem(event);
        return event;
    }

    private List<String> spans() {
        final List<String> spans = new ArrayList<>();
        for (final TimelineItem item : timeline.getItems()) {
            spans.add(item.toString());
        }
        return spans;
    }

    /**
     * An event moved on the timeline lands on the grid and cuts out what lay there, which the
     * edit keeps.
     */
    @Test
    void aMovedEventSnapsAndCutsOutWhatItLandsOn() {
        final Event first = add(0, 2);
        final Event moved = add(4, 2);
        // Passed to beginEdit and read after finishEdit to see which items the edit kept.
        final Set stored = new HashSet();

        assertTrue(timeline.beginEdit("Move", stored));
        // Moving the 4..6 event by just over -3 puts its start near 0.9999999, which snaps to 1.0;
        // it then covers 1..3, and first, which lay on 0..2, is cut back to 0..1.
        timeline.moveItems(List.of(moved), -3.0000001);
        timeline.finishEdit();

        assertEquals(List.of("0.0..1.0", "1.0..3.0"), spans());
        // stored holds the moved event and a copy of first as it was before the cut, 0..2.
        assertEquals(2, stored.size());
        assertTrue(stored.contains(moved));
        assertTrue(stored.stream().anyMatch(item -> item != first && item.toString().equals("0.0..2.0")),
                "a copy of the event as it was before the cut");
        // Once finishEdit has run, no edit name is left.
        assertNull(timeline.getEditName());
        timeline.checkInvariants();
    }

    /** An event split at a time becomes two; the piece after the cut goes to the binder. */
    @Test
    void aSplitEventBecomesTwo() {
        add(1, 2);
        add(4, 1);

        // Splits the 1..3 event at time 2 into 1..2 and 2..3; the 4..5 event is untouched.
        timeline.splitItemAt(null, 2, 2, 0, BINDER);

        assertEquals(List.of("1.0..2.0", "2.0..3.0", "4.0..5.0"), spans());
        assertEquals(1, timeline.bound.size());
        // Only the piece after the cut, 2..3, is handed to bindSecondary.
        assertEquals(List.of("2.0..3.0"),
                timeline.bound.get(0).stream().map(Object::toString).toList());
    }

    /** A length never falls below the grid's step, and a stretch by -1 mirrors an event about the anchor. */
    @Test
    void lengthsStayOnTheGridAndAStretchCanMirror() {
        final Event event = add(1, 1);
        // Extending the 1..2 event by -5 would give a negative length, so the duration is held at
        // TimeUnits.MIN_LENGTH.
        timeline.extendItems(List.of(event), -5);
        assertEquals(TimeUnits.MIN_LENGTH, event.getDuration());

        // Restores the 1..2 span before the stretch.
        event.setDuration(1);
        timeline.stretchItems(0, 10, 0, 4, -4, timeline.getChangeContext());
        // Mirrored about 0, the 1..2 event becomes -2..-1.
        assertEquals(List.of("-2.0..-1.0"), spans());
    }

    /**
     * An event timeline has no position of its own; a timeline that may not be changed splits
     * nothing; a search needs a length; enabled events must not overlap.
     */
    @Test
    void wrongEditsAreRefused() {
        // An event timeline has no position of its own, so setPosition throws.
        assertThrows(IllegalStateException.class, () -> timeline.setPosition(1));
        // A search over a zero length must fail.
        assertThrows(AssertionError.class, () -> timeline.findItemInRange(0, 0));

        final Event first = add(0, 2);
        add(1, 2);
        // 0..2 and 1..3 overlap while both are enabled, so checkInvariants fails; once first is
        // disabled, the same spans pass.
        assertThrows(AssertionError.class, timeline::checkInvariants);
        first.enabled = false;
        timeline.checkInvariants();

        timeline.dispose();
        // After dispose the split changes no span and binds nothing.
        timeline.splitItemAt(null, 1.5, 1.5, 0, BINDER);
        assertEquals(List.of("0.0..2.0", "1.0..3.0"), spans());
        assertTrue(timeline.bound.isEmpty());
    }
}

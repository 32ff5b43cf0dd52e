/*
 * Tests the walk of a clip's automation curve. SegmentWalker writes one curve's points into a
 * ClipRef at timeline times, and EventTracker drives such walks for a clip's events as its time is
 * updated. The fixture is one volume event whose curve is 4 long with points at 0, 2 and 4, held
 * in a ClipCurves that the constructor fills. It also has a Track stub and a ClipOwner whose scene
 * and tails the tracker uses. JUnit makes fresh fields for each test, so what one test adds to the
 * track or owner never reaches another.
 */
package unnamed;

import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class EventTrackerTest {
    /** A top-level track: its group has no parent. */
    private static final class Track implements TrackNode {
        /**
         * The tracker reads the track's items from here; the second test puts the pan event's view
         * in it.
         */
        final List<TrackItem> items = new ArrayList<>();
        /**
         * Answered by hasTail. The second test sets it so the tracker plays a tail on flush.
         */
        boolean tail;

        @Override
        public ControllerHost getParent() {
            // Returns a new, empty ControllerHost on every call.
            return new ControllerHost() {
            };
        }

        @Override
        public List getItems() {
            return items;
        }

        @Override
        public boolean hasTail() {
            return tail;
        }

        @Override
        public PluginContext getContext() {
            return null;
        }

        @Override
        public NoteMonitor getHost() {
            return null;
        }

        @Override
        public NoteSink getNoteSink() {
            return null;
        }

        @Override
        public ChannelState getChannelState() {
            return null;
        }

        @Override
        public TrackAutomation getAutomation() {
            return null;
        }
    }

    private final ClipEvent volume = new ClipEvent("volume");
    /**
     * Length 4, rising from 0 at time 0 to 1 at 2, then falling to 0.5 at 4. The written points
     * show values in between are linear: 0.75 at 3, 0.5 at 1.
     */
    private final ClipCurve curve = new ClipCurve(4, List.of(new CurvePoint(0, 0), new CurvePoint(2, 1),
            new CurvePoint(4, 0.5)));
    private final ClipCurves curves = new ClipCurves(new TimeMap(0));
    private final Track track = new Track();
    private final ClipModel clip = new ClipModel(null, track, curves);
    private final ClipOwner owner = new ClipOwner();

    EventTrackerTest() {
        // Registers the volume curve as the only segment, which the tests read back with
        // getSegments().get(0).
        curves.add(new CurveSegmentSource(EventRef.of(volume), curve, new CurveDomain()));
    }

    /**
     * Renders each written point as placed time and value, such as 12.0:1.0, so a whole output
     * compares as one list.
     */
    private static List<String> written(final ClipRef output) {
        final List<String> points = new ArrayList<>();
        for (final CurvePoint point : output.getPoints()) {
            points.add(point.getPlacedTime() + ":" + point.getValue());
        }
        return points;
    }

    /** A clip's events walked: the curve of its event is written out at the timeline's times as time goes on. */
    @Test
    void theClipsEventIsWalkedAsTimeGoesOn() {
        final ClipRef output = new ClipRef(EventRef.of(volume), false);
        // With these arguments the written times come out 10 later than the curve's own times, and
        // the walk starts at 0.
        final SegmentWalker walker = new SegmentWalker(clip, curves.getSegments().get(0), output, 0, 10, 0);

        // Walking to 3 writes the points at 0 and 2, each placed 10 later, and an open point at 3
        // halfway from 1 down to 0.5, which is 0.75.
        walker.advanceTo(3);
        assertEquals(List.of("10.0:0.0", "12.0:1.0", "13.0:0.75"), written(output));
        // the rest of the same line moves its end; past the clip's length the curve starts again
        walker.advanceTo(5);
        // The open point 13:0.75 becomes the curve's end, 14:0.5. The curve then restarts at 14
        // with 0.0 and climbs for one unit to 0.5 at 15.
        assertEquals(List.of("10.0:0.0", "12.0:1.0", "14.0:0.5", "14.0:0.0", "15.0:0.5"), written(output));
    }

    /** The tracker walks the unselected event, keeps an event without a curve pending and plays the tail. */
    @Test
    void theTrackerWalksPendsAndPlaysTheTail() {
        final ClipEvent pan = new ClipEvent("pan");
        // Pan has a single point. The tracker keeps it pending, and its pending time is what the
        // test reads.
        final SegmentList panSegments = new SegmentList(List.of(new CurvePoint(0, 0.5)));
        final EventView volumeView = new EventView(volume, new SegmentList(curve.getPoints()));
        // Volume is shown through a view in the owner's scene, and pan through an item on the
        // track.
        owner.getScene().getViews().add(volumeView);
        track.items.add(new TrackItem(new EventView(pan, panSegments)));
        track.tail = true;

        final EventTracker tracker = new EventTracker(owner, clip, 0, 10, 0);
        // At time 3, pan's pending time is 13, again 10 later. The volume view has updates enabled
        // while it is walked.
        tracker.updateTime(3);
        assertEquals(13.0, panSegments.getPendingTime());
        assertTrue(volumeView.isUpdatesEnabled());
        // flush plays the tail, which must span 10 to 13: from where the walk started to the time
        // reached, both placed.
        tracker.flush();
        assertEquals(List.of(10.0, 13.0), List.of(owner.getTails().get(0)[0], owner.getTails().get(0)[1]));

        // once selected, the event leaves the walk, and a refresh of an unknown event changes nothing
        owner.setSelected(volume, true);
        tracker.removeEvent(volume);
        tracker.refreshEvent(volume);
        tracker.updateTime(4);
        // Pan still follows the time: at 4 its pending time is 14.
        assertEquals(14.0, panSegments.getPendingTime());
    }

    /** The walk only goes forward, from a start that is not negative, over a curve that has a length. */
    @Test
    void aWalkGoesForwardOnly() {
        final ClipRef output = new ClipRef(EventRef.of(volume), false);
        final CurveSegmentSource source = curves.getSegments().get(0);
        final SegmentWalker walker = new SegmentWalker(clip, source, output, 0, 10, 2);
        // This walker starts at 2, so moving back to 1 fails an assertion.
        assertThrows(AssertionError.class, () -> walker.advanceTo(1));
        // A start of -1 is refused when the walker is made.
        assertThrows(AssertionError.class, () -> new SegmentWalker(clip, source, output, 0, 10, -1));
        final CurveSegmentSource empty = new CurveSegmentSource(EventRef.of(volume),
                new ClipCurve(0, List.of(new CurvePoint(0, 0))), new CurveDomain());
        // A curve of length 0 is refused even though it has a point.
        assertThrows(AssertionError.class, () -> new SegmentWalker(clip, empty, output, 0, 10, 0));
        // A fresh tracker refuses an update to time 0, the time it starts from.
        assertThrows(AssertionError.class, () -> new EventTracker(owner, clip, 0, 10, 0).updateTime(0));
    }
}

/*
 * Tests AbstractAutomationLane through a bare subclass placed on a DocumentTrack whose
 * "parameters" list holds one AutomatableParameter. Points go in through the lane and are read
 * back as "position:value" strings. The tests cover the track's curve, a curve repeated over
 * segments, clip curves and linked clips, stored clip automation, refresh timing inside a document
 * change, and the lane's checks on its target and track.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.AutomatableParameter;
import com.drarovan.ramona.core.Context;
import com.drarovan.ramona.core.ObjectModel;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class AbstractAutomationLaneTest {
    /** A lane of a track's automation. */
    static final class Lane extends AbstractAutomationLane {
    }

    /**
     * JUnit 5 creates a new instance for each test method by default, so every test gets a fresh
     * track, parameter and lane.
     */
    private final DocumentTrack track = DocumentTrack.create();
    private final AutomatableParameter volume = new AutomatableParameter();
    private final Lane lane = new Lane();

    AbstractAutomationLaneTest() {
        track.insertItemAt("parameters", 0, volume);
    }

    /** The lane shows the target on the track; its target comes first, as what it refreshes reads it. */
    private void place(final AutomatableParameter target) {
        lane.setTarget(target);
        lane.setParent(track);
    }

    /**
     * Each element is cast to CurvePoint and written as position, colon, value. The numbers print
     * with a decimal part, so a point at 2 with value 0.5 becomes "2.0:0.5".
     */
    private static List<String> points(final List points) {
        final List<String> written = new ArrayList<>();
        for (final Object point : points) {
            written.add(((CurvePoint) point).getPosition() + ":" + ((CurvePoint) point).getValue());
        }
        return written;
    }

    /**
     * Varargs helper that lets the parallel per-point arrays be written inline.
     */
    private static double[] at(final double... values) {
        return values;
    }

    /**
     * An automation lane's points walked: put in through the lane, they live on the track's
     * curve of the target, and the lane reads them back.
     */
    @Test
    void pointsPutInThroughTheLaneAreReadBack() {
        track.getAutomation().automate(volume, null);
        place(volume);

        // One point goes in alone, then two more at positions 0 and 4 with values 0 and 1. Reading
        // back gives all three ordered by position.
        lane.insertPoint(2, 0.5, 0, null);
        lane.insertPoints(at(0, 4), at(0, 1), at(0, 0), null);
        assertEquals(List.of("0.0:0.0", "2.0:0.5", "4.0:1.0"), points(lane.getPoints()));
        // Replacing with points at 1 and 3 drops the old point at 2, which lies between them, and
        // keeps 0 and 4, which lie outside that span.
        lane.replacePoints(at(1, 3), at(0.25, 0.75), at(0, 0), null);
        assertEquals(List.of("0.0:0.0", "1.0:0.25", "3.0:0.75", "4.0:1.0"), points(lane.getPoints()));
        assertSame(track.getAutomation().getLaneGroup(), lane.getLaneContainer());
        lane.checkInvariants();
    }

    /** A curve with a domain is shown once in each of the lane's segments, from the segment's offset. */
    @Test
    void aCurveWithADomainIsShownInEachSegment() {
        track.getAutomation().automate(volume, new CurveDomain());
        place(volume);
        lane.insertPoints(at(0, 2), at(0, 1), at(0, 0), null);
        // An empty point list: these segments only supply their offsets, 0 and 8.
        final PointList none = new PointList(new float[0][]);

        lane.setSegments(List.of(new AutomationSegment(none, 0), new AutomationSegment(none, 8)));
        // The curve's points at 0 and 2 appear once per segment: offset 0 gives 0 and 2, and
        // offset 8 gives 8 and 10.
        assertEquals(List.of("0.0:0.0", "2.0:1.0", "8.0:0.0", "10.0:1.0"), points(lane.getPoints()));
    }

    /** A clip's curve of the target takes the points put in through the lane; its linked copy shows them. */
    @Test
    void clipPointsGoToTheClipsCurve() {
        track.getAutomation().automate(volume, null);
        place(volume);
        final Clip clip = new Clip();
        // The clip gets a curve for volume that starts with a single point at 0.
        clip.putSegmentSource(volume, null, new CurveSegmentSource(EventRef.of(null),
                new ClipCurve(4, List.of(new CurvePoint(0, 0))), new CurveDomain()));
        final Clip copy = new Clip();
        // copy is linked to clip, so reading copy's points reads clip's curve, including the point
        // inserted at 2 with value 1.
        copy.setLinked(clip);

        lane.insertClipPoint(clip, null, 2, 1, 0, null);
        assertEquals(List.of("0.0:0.0", "2.0:1.0"), points(lane.getClipPoints(copy, null)));
        assertEquals(List.of(), lane.getClipPoints(new Clip(), null), "a clip without a curve of the target");

        final ClipAutomation automation = new ClipAutomation(clip, null, List.of());
        lane.addClipAutomation(automation);
        // Lookup matches only the clip the ClipAutomation was built with; the linked copy is not
        // found.
        assertSame(automation, lane.findClipAutomation(clip, null));
        assertNull(lane.findClipAutomation(copy, null));
    }

    /** The lane's listeners hear of its placing once the document's change in progress has ended. */
    @Test
    void aRefreshWaitsForTheChangeInProgress() {
        final Context document = new Context(new ObjectModel(), track);
        // The target is set before the change starts, so only setParent happens inside it.
        lane.setTarget(volume);
        final List<Object> heard = new ArrayList<>();
        lane.addListener(heard::add);

        document.enter();
        // Inside enter()/release() nothing is heard. release delivers one notice, which carries
        // the lane.
        lane.setParent(track);
        assertEquals(List.of(), heard);
        document.release();
        assertEquals(List.of(lane), heard);
    }

    /**
     * A lane needs a target; a point edit needs a track; the target must sit under the lane's
     * track.
     */
    @Test
    void aLaneNeedsATargetUnderItsTrack() {
        assertThrows(AssertionError.class, () -> lane.setTarget(null));

        final Lane loose = new Lane();
        loose.setTarget(new AutomatableParameter());
        // The loose lane has a target but no parent track, so inserting a point throws
        // NullPointerException.
        assertThrows(NullPointerException.class, () -> loose.insertPoint(0, 0, 0, null));

        final DocumentTrack other = DocumentTrack.create();
        final AutomatableParameter pan = new AutomatableParameter();
        other.insertItemAt("parameters", 0, pan);
        // pan sits under the other track, but place puts the lane on this test's track, so the
        // invariant check fails.
        place(pan);
        assertThrows(AssertionError.class, lane::checkInvariants);
    }

    /**
     * A lane of a target that the track does not automate has no points; a clip's automation with
     * no curve of its own gives its segments' points, moved back by each segment's offset.
     */
    @Test
    void anUnautomatedTargetHasNoPointsAndClipAutomationGivesItsMovedPoints() {
        // volume is not yet automated on the track, so the lane has no points.
        place(volume);
        assertEquals(List.of(), lane.getPoints());

        track.getAutomation().automate(volume, null);
        final Clip clip = new Clip();
        lane.addClipAutomation(new ClipAutomation(clip, null, List.of(
                new AutomationSegment(new PointList(new float[][] {{10, 0.5f, 0}, {12, 1f, 0}}), 8))));
        assertEquals(List.of("2.0:0.5", "4.0:1.0"), points(lane.getClipPoints(clip, null)));
    }
}

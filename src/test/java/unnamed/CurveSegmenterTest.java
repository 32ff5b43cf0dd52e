/*
 * Drives a curve segmenter into a recording target and checks the time:value strings it writes. A
 * write with replaceLast takes the place of the previous point, so the lists hold only the points
 * the target finally keeps. Points moved to a placed time keep their identity when written whole,
 * while linked points are written as detached copies.
 */
package unnamed;

import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class CurveSegmenterTest {
    /** Keeps the points written to it, each with the time and value it had when written. */
    private static final class Recorder implements CurveTarget {
        final List<CurvePoint> points = new ArrayList<>();
        final List<String> written = new ArrayList<>();
        boolean finished;

        @Override
        public CurveDomain getDomain() {
            return new CurveDomain();
        }

        @Override
        public void write(final CurvePoint point, final boolean replaceLast) {
            if (replaceLast) {
                // replaceLast drops the previous entry first; on an empty list this would throw,
                // so the segmenter must not ask for a replacement before its first write.
                points.remove(points.size() - 1);
                written.remove(written.size() - 1);
            }
            points.add(point);
            // The string is taken at write time, so it records the placed time and value the point
            // had then.
            written.add(point.getPlacedTime() + ":" + point.getValue());
        }

        @Override
        public void finish() {
            finished = true;
        }
    }

    /** Segments of a curve become points at their positions, split where a segment starts or ends inside a line. */
    @Test
    void segmentsBecomePointsWithoutRepeats() {
        final Recorder target = new Recorder();
        final CurveSegmenter segmenter = new CurveSegmenter(target);
        final CurvePoint a = new CurvePoint(2, 0);
        final CurvePoint b = new CurvePoint(6, 1);
        final CurvePoint c = new CurvePoint(8, 0);

        // a runs from time 2 to 6 and is placed so that 2 lands at 10. The part from 2 to 4 writes
        // a at 10 with value 0, and a new end point at 12 with value 0.5, halfway between 0 and 1.
        segmenter.segment(a, b, 2, 4, 10);
        assertEquals(List.of("10.0:0.0", "12.0:0.5"), target.written);
        // the rest of the same line moves the new end point onto b
        segmenter.segment(a, b, 4, 6, 12);
        // the next line starts at b, which is not written again
        segmenter.segment(b, c, 6, 8, 14);
        // The 12 entry was replaced by b at 14 (6 + 8), and c follows at 16 (8 + 8) with value 0.
        assertEquals(List.of("10.0:0.0", "14.0:1.0", "16.0:0.0"), target.written);
        // Original points are written as the same objects, not as copies.
        assertSame(a, target.points.get(0));
        assertSame(b, target.points.get(1));
    }

    @Test
    void heldPointsAndWholeLines() {
        final Recorder target = new Recorder();
        final CurveSegmenter segmenter = new CurveSegmenter(target);
        final CurvePoint a = new CurvePoint(2, 0.25);
        final CurvePoint b = new CurvePoint(5, 1);

        // a is held from 0 to 10, so its value 0.25 is written at both ends.
        segmenter.beforeSegment(a, 0, 10);
        // the line's start was just written: only its end follows, after the line's own length
        segmenter.completeLine(a, b, 10);
        // b is then held from 13 to 20; the repeated call with 25 replaces the 20 entry.
        segmenter.afterSegment(b, 13, 20);
        // a repeated call moves the point that holds b to the new end
        segmenter.afterSegment(b, 13, 25);
        segmenter.finish();

        assertEquals(List.of("0.0:0.25", "10.0:0.25", "13.0:1.0", "25.0:1.0"), target.written);
        assertTrue(target.finished);
    }

    @Test
    void linkedPointsAreWrittenAsDetachedCopies() {
        final Recorder target = new Recorder();
        final CurveSegmenter segmenter = new CurveSegmenter(target);
        final CurvePoint source = new CurvePoint(1, 0.75);
        // linked is built around another point made from source.
        final CurvePoint linked = new CurvePoint(new CurvePoint(source));
        final CurvePoint end = new CurvePoint(3, 0);

        segmenter.completeLine(linked, end, 7);

        final CurvePoint written = target.points.get(0);
        assertNotSame(linked, written);
        assertNull(written.getLinked());
        // The linked point is written as a new unlinked point at 7 carrying 0.75, while linked
        // itself keeps time 1; end follows at 9, its time 3 shifted by the same 6.
        assertEquals(List.of("7.0:0.75", "9.0:0.0"), target.written);
        assertEquals(1, linked.getPlacedTime());
        assertSame(end, target.points.get(1));
    }
}

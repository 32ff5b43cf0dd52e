/*
 * Repeats a curve's points once per automation segment, shifting each copy in time by that
 * segment's offset and rebuilding it through the curve domain of the lane's channel.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Places the points of a curve where a lane shows them.
 */
public final class PointMapper {
    private PointMapper() {
    }

    /**
     * @return the points once in each segment, in the order of the segments, each moved by the
     *         segment's offset and made in the domain for the lane's channel
     */
    public static List mapPoints(final AbstractAutomationLane lane, final List points, final List segments,
                                 final CurveDomain domain) {
        // Resolved once for all points; the lane's channel picks the domain.
        final CurveDomain channelDomain = domain.forChannel(lane.getChannel());
        final List<CurvePoint> mapped = new ArrayList<>();
        for (final Object entry : segments) {
            final AutomationSegment segment = (AutomationSegment) entry;
            for (final Object point : points) {
                final CurvePoint source = (CurvePoint) point;
                // E.g. points at 0 and 2 with segments offset 0 and 8 yield points at 0, 2, 8 and
                // 10; the third argument is always 0.
                mapped.add(channelDomain.createPoint(source.getPosition() + segment.getOffset(),
                        source.getValue(), 0));
            }
        }
        return mapped;
    }
}

/*
 * ClipModel is an Arranger for a single track clip. It holds the clip's curve lanes and the one
 * time map they share. Lookups scan the lanes in the order they were added.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentCore;

/**
 * A clip of a track as a timeline of its own: the curves of its events, which its times map to.
 */
public class ClipModel extends Arranger {
    private final TrackNode track;
    private final ClipCurves curves;

    public ClipModel(final DocumentCore document, final TrackNode track, final ClipCurves curves) {
        super(document);
        this.track = track;
        this.curves = curves;
    }

    public ClipCurves getCurves() {
        return curves;
    }

    /** @return the track that plays the clip. */
    public TrackNode getTrackNode() {
        return track;
    }

    /** @return the map from the timeline's times to those of the lane; the clip's lanes share one. */
    public TimeMap getTimeline(final ClipLane lane) {
        // The lane passed in is not consulted. Every lane gets the same map from the curves.
        return curves.getTimeMap();
    }

    /**
     * @param mode how the times of the lane are given; the clip's lanes give them
     *        {@link PositionMode#ABSOLUTE}
     * @return the lane of the event's curve, or null
     */
    public CurveSegmentSource findSegment(final Parameter2 event, final PositionMode mode) {
        // The first lane whose reference holds this very event, compared with == rather than
        // equals, is returned.
        for (final CurveSegmentSource source : curves.getSegments()) {
            if (source.getRef().getEvent() == event) {
                return source;
            }
        }
        // When no lane holds the event, the result is null.
        return null;
    }
}

/*
 * A span model that reads the clip's start and length on every call, so it always follows the clip
 * without storing either value. Everything else is fixed. It is never muted and always active and
 * visible. It reports its parent, lanes, coordinate, model, marker, colour and loop as false or
 * null. Its drawing methods do nothing.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentObject;
import com.drarovan.flt.document.core.iface.Marker;

/**
 * The span of a clip of a track: from the clip's start, for its length, in beats. It sits in no
 * other item and draws no lines of its own.
 */
public class TrackClipSpan extends SpanModel {
    /**
     * The clip whose start and length the span reports; it is never replaced.
     */
    private final TrackClip clip;

    public TrackClipSpan(final TrackClip clip) {
        this.clip = clip;
    }

    @Override
    public double getDuration() {
        return clip.getDuration();
    }

    @Override
    public double getEndTime() {
        // The end is the start plus the length: a clip that starts at beat 4 and lasts 2 beats
        // ends at 6.
        return clip.getStart() + clip.getDuration();
    }

    @Override
    public boolean isMuted() {
        return false;
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public Renderer getParentItem() {
        return null;
    }

    @Override
    public boolean hasType(final Class<?> type) {
        // True for any type this object is an instance of, so SpanModel and the interfaces it
        // implements count as well as TrackClipSpan.
        return type.isInstance(this);
    }

    @Override
    public ClipLane findClipLane(final DocumentObject document, final LaneType type, final boolean create) {
        // Returns null whatever create says, so a caller that asks for a lane to be created still
        // gets none.
        return null;
    }

    @Override
    public LaneEntry getLaneEntry(final ClipLane lane) {
        return null;
    }

    @Override
    public Coordinate getDefaultCoordinate() {
        return null;
    }

    @Override
    public Model getModel() {
        return null;
    }

    @Override
    public boolean hasMarker() {
        return false;
    }

    @Override
    public Color getColor() {
        return null;
    }

    @Override
    public Loop getLoop() {
        return null;
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    @Override
    public void drawLine(final Marker fromMarker, final double weightA, final double y1, final Marker toMarker,
            final double weightB, final double y2, final Parameterized paramContainer) {
    }

    @Override
    public void drawStroke(final Marker fromMarker, final double weightA, final double y1, final Marker toMarker,
            final double weightB, final double y2, final Parameterized paramContainer) {
    }

    @Override
    public void drawPositionedLine(final Marker fromMarker, final Position xFpoint, final double y1,
            final double strengthB, final ClipLane lane, final double strengthC, final double y2,
            final Parameterized paramContainer) {
    }

    @Override
    public void drawPositionedStroke(final Marker fromMarker, final Position xFpoint, final double y1,
            final double strengthB, final ClipLane lane, final double strengthC, final double y2,
            final Parameterized paramContainer) {
    }

    @Override
    public void drawText(final String str, final double strength, final int b, final int c, final double scale) {
    }
}

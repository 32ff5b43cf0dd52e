/*
 * Immutable settings for a clip's fades: an on/off flag, a curve shape, a length and an offset,
 * all fixed at construction.
 */
package unnamed;

/**
 * The fades of a clip.
 */
public class FadeParams {
    private final boolean active;
    private final CurveKind curveKind;
    private final double length;
    private final double offset;

    /** Fades of the length (in beats) at each end of a clip, shaped by the curve. */
    public FadeParams(final boolean active, final CurveKind curveKind, final double length, final double offset) {
        this.active = active;
        this.curveKind = curveKind;
        this.length = length;
        this.offset = offset;
    }

    public boolean isActive() {
        return active;
    }

    public CurveKind getCurveKind() {
        return curveKind;
    }

    public double getLength() {
        return length;
    }

    /** @return how far the clip's content time lies before the lane's time. */
    public double getOffset() {
        return offset;
    }
}

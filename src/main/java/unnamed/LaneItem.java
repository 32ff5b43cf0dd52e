/*
 * An immutable item of a track's lane that holds its time, an untyped scope object and an anchor
 * rectangle. All three are set once in the constructor and only read afterwards.
 */
package unnamed;

import com.drarovan.base.geom.DoubleRectangle;

/**
 * An item in a lane of a track: its time, the scope of its lane and where it is anchored.
 */
public class LaneItem implements ClipLane {
    private final double time;
    private final Object scope;
    private final DoubleRectangle anchor;

    public LaneItem(final double time, final Object scope, final DoubleRectangle anchor) {
        this.time = time;
        this.scope = scope;
        this.anchor = anchor;
    }

    public double getTime() {
        return time;
    }

    public Object getScope() {
        return scope;
    }

    public DoubleRectangle getAnchor() {
        return anchor;
    }
}

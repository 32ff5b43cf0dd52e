/*
 * A zone that spans the panel's full width from its top. It is as deep as the zone's depth but
 * never deeper than the panel: a depth of 24 on a 10-pixel panel gives a height of 10.
 */
package unnamed;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.FrameSide;

/**
 * The drop zone along the top edge of a panel.
 */
public class TopDropZone extends DropZone {
    public TopDropZone(final Widget panel, final FrameSide markerSide, final DropZoneStyle style,
            final boolean highlighted) {
        super(panel, markerSide, style, highlighted);
    }

    @Override
    public Bounds getBounds() {
        return new Bounds(0, 0, getPanel().getWidth(), Math.min(getDepth(), getPanel().getHeight()));
    }
}

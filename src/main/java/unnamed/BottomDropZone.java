/*
 * Drop zone whose bounds are a full-width strip along the bottom of the panel.
 */
package unnamed;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.FrameSide;

/**
 * The drop zone along the bottom edge of a panel.
 */
public class BottomDropZone extends DropZone {
    public BottomDropZone(final Widget panel, final FrameSide markerSide, final DropZoneStyle style,
            final boolean highlighted) {
        super(panel, markerSide, style, highlighted);
    }

    @Override
    public Bounds getBounds() {
        // The depth is clamped to the panel height; with a height of 30, a depth of 10 gives y 20
        // and height 10, while a depth of 50 gives y 0 and height 30.
        final long depth = Math.min(getDepth(), getPanel().getHeight());
        return new Bounds(0, getPanel().getHeight() - depth, getPanel().getWidth(), depth);
    }
}

/*
 * Describes a drop strip inside a panel. A subclass supplies the strip's bounds, and contains
 * tests a point against them. The panel, the marker side and the highlight flag are fixed at
 * construction, and the depth is read from the style.
 */
package unnamed;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.FrameSide;

/**
 * A strip along an edge of a panel where something dragged can be dropped; its marker line is
 * drawn at the given side of the strip.
 */
public abstract class DropZone {
    private final Widget panel;
    private final FrameSide markerSide;
    private final DropZoneStyle style;
    private final boolean highlighted;

    protected DropZone(final Widget panel, final FrameSide markerSide, final DropZoneStyle style,
            final boolean highlighted) {
        this.panel = panel;
        this.markerSide = markerSide;
        this.style = style;
        this.highlighted = highlighted;
    }

    public Widget getPanel() {
        return panel;
    }

    public FrameSide getMarkerSide() {
        return markerSide;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    /**
     * The depth comes from the style, so every zone built with the same style reaches the same
     * distance into its panel.
     */
    protected long getDepth() {
        return style.getDepth();
    }

    /** @return the strip, in the panel's coordinates. */
    public abstract Bounds getBounds();

    public boolean contains(final double x, final double y) {
        final Bounds b = getBounds();
        // The left and top edges count as inside and the right and bottom edges as outside, so two
        // touching strips never both claim a point; with left 0 and width 8, x 7.9 is inside and x
        // 8 is not.
        return x >= b.getLeft() && x < b.getLeft() + b.getWidth() && y >= b.getTop() && y < b.getTop() + b.getHeight();
    }
}

/*
 * Base class for layouts that arrange their children along one axis. It keeps, as protected or
 * private state, the orientation, the gap, the cross alignment, the joined-border and uniform-size
 * flags and the separator style. Setters for orientation and alignment request a new layout, while
 * the gap setters only store the value. Gaps are stored unscaled and converted through scaleGap,
 * whose factor is always 1 here. paintSegments fills the clip and then recurses into nested
 * layouts.
 */
package unnamed;

import com.drarovan.base.geom.FrameCorner;
import com.drarovan.base.geom.HorizontalAlignment;
import com.drarovan.base.geom.Geometry;
import com.drarovan.base.geom.Orientation;
import com.drarovan.base.geom.Rectangle;
import com.drarovan.graphics.Graphics;
import com.drarovan.graphics.GraphicsOutput;

import java.util.EnumSet;

/**
 * A widget that lays out its children along an axis, with a gap between neighbours, and may
 * paint separators in the gaps.
 */
public abstract class LayoutContainer extends Widget implements ContentNode, LayoutNode {
    /** Whether the main axis is the horizontal one. */
    protected boolean horizontal = true;
    /** Whether the children's borders are joined into one, so that inner corners are square. */
    protected boolean joinedBorders;
    /** Paints the gaps between the children; null for none. */
    protected SeparatorStyle separatorStyle;
    /**
     * Kept in unscaled pixels; scaleGap converts it to a display length.
     */
    private int gap;
    /** Where the children sit across the axis where they cannot fill it, from 0 to 1. */
    protected float crossAlignment = 0.5f;
    /**
     * False by default; changed only through setFlagged.
     */
    private boolean uniformMainSize;

    protected LayoutContainer() {
    }

    /** @return a new vertical layout. */
    public static LinearLayout create() {
        return LinearLayout.createVertical();
    }

    /** Adds the widget after the others. */
    public void add(final Object child) {
        // A non-widget fails the cast with a ClassCastException.
        addChild((Widget) child);
    }

    /** Keeps the children this far from the layout's edges. */
    public void setPadding(final Geometry padding) {
        setInsets(padding);
    }

    protected final void initializeContainer() {
        // Clears the list directly instead of going through removeChild as removeAllChildren does.
        children.clear();
    }

    protected final void initializeStyle() {
        separatorStyle = null;
    }

    protected final void initializeLayout() {
        initialize();
    }

    public boolean isHorizontalLayout() {
        return horizontal;
    }

    public void setHorizontal(final boolean horizontal) {
        // Does nothing when the orientation is unchanged, so no needless layout is requested.
        if (horizontal != this.horizontal) {
            this.horizontal = horizontal;
            requestLayout();
        }
    }

    /** @return the gap between neighbours, in unscaled pixels. */
    public int getGap() {
        return gap;
    }

    public void setGap(final int gap) {
        setSpacingInt(gap);
    }

    protected void setSpacingInt(final int spacing) {
        // Only stores the value; unlike setHorizontal and setAlignment, it requests no layout.
        gap = spacing;
    }

    protected void setSpacing(final float spacing) {
        // Math.round rounds halves up: 2.5 becomes 3 and -2.5 becomes -2.
        gap = Math.round(spacing);
    }

    /** @return the factor from unscaled to display pixels. */
    public float getGapScale() {
        return 1f;
    }

    public long scaleGap(final int unscaled) {
        // Widened to double before multiplying; with the factor of 1, scaleGap(6) is 6.
        return Math.round(unscaled * (double) getGapScale());
    }

    /** Gives all children the length of the longest along the main axis. */
    protected void setFlagged(final boolean flagged) {
        uniformMainSize = flagged;
    }

    public boolean hasUniformMainSize() {
        return uniformMainSize;
    }

    /** Whether the cross length is that of the longest child rather than the shortest. */
    public boolean hasUniformCrossSize() {
        return true;
    }

    /** Marks the layout as out of date. */
    protected void setDirty(final boolean dirty) {
        // Passing false does nothing, so a dirty mark cannot be cleared through this method.
        if (dirty) {
            invalidateLayout();
        }
    }

    /**
     * Sets where the children sit across the axis where they cannot fill it, from 0 (left, top)
     * to 1 (right, bottom); they are centred (0.5) at first.
     */
    public void setAlignment(final float crossAlignment) {
        // Stored as given; nothing here clamps it to the range from 0 to 1.
        this.crossAlignment = crossAlignment;
        requestLayout();
    }

    /**
     * Sets where the children sit along a horizontal axis that they leave room on: the layout
     * places them from its start, which is {@link HorizontalAlignment#LEFT}, the one placement
     * that it has.
     */
    public void setHorizontalAlignment(final HorizontalAlignment alignment) {
        // Only an assert checks the value; with assertions off, any alignment is accepted and has
        // no effect.
        assert alignment == HorizontalAlignment.LEFT;
    }

    /** Takes all the children out of the container. */
    public void removeAllChildren() {
        while (hasChildren()) {
            // Removes from the end, so each removal leaves the indexes of the remaining children
            // unchanged.
            removeChild(getChild(getChildCount() - 1));
        }
    }

    /** Whether the children keep their own cross position. */
    protected boolean skipsCrossAlignment() {
        return false;
    }

    /** Whether the child takes part in the layout. */
    protected boolean isIncluded(final Widget child) {
        // Hidden children are left out of the layout.
        return child.isVisible();
    }

    protected boolean supportsGaps() {
        return false;
    }

    /** @return the least cross length of the container itself. */
    public long getBaseSize(final Orientation orientation) {
        return 0;
    }

    public float getMainSize() {
        return getWidth();
    }

    public float getCrossSize() {
        return getHeight();
    }

    public float getLayoutSize() {
        return getHeight();
    }

    public float getOpacity() {
        return 1f;
    }

    protected void setColorStyle(final ColorStyle colorStyle) {
        repaint();
    }

    protected void refreshColors() {
        repaint();
    }

    /** @return the corners of the child's border that are drawn square. */
    public EnumSet getBorderEdges(final Widget widget) {
        // Ignores the widget: every child gets the default, which here is an empty set of corners.
        return getDefaultBorderEdges();
    }

    protected EnumSet getDefaultBorderEdges() {
        return EnumSet.noneOf(FrameCorner.class);
    }

    /**
     * Fills the clip with the current paint, then lets the children that are layouts fill their
     * own areas.
     */
    public void paintSegments(final Graphics graphics) {
        // Fills the whole clip with whatever paint the graphics holds at the time; no colour is
        // set here.
        final Rectangle clip = graphics.getClipBounds();
        graphics.rectangle(clip.getX(), clip.getY(), clip.getWidth(), clip.getHeight());
        graphics.fill();
        for (final Widget child : children) {
            paintChildSegments(graphics, child, clip);
        }
    }

    protected void paintChildSegments(final Graphics graphics, final Widget child, final Rectangle clip) {
        // Only a layout child that has children and that shouldPaint allows gets its own pass.
        if (child instanceof LayoutContainer && child.hasChildren() && shouldPaint(child)) {
            final GraphicsOutput output = graphics.getOutput();
            output.beginPath();
            // Moves the origin to the child and clips to its bounds, so the child fills only its
            // own area, in its own coordinates.
            output.translate(child.getX(), child.getY());
            output.addRect(0.0, 0.0, child.getWidth(), child.getHeight());
            output.clip();
            ((LayoutContainer) child).paintSegments(graphics);
            output.endPath();
        }
    }
}

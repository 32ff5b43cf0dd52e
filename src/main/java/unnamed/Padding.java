/*
 * Wraps one child widget in a Padding whose insets hold the space around it, and sizes every child
 * to the box inside those insets.
 */
package unnamed;

import com.drarovan.base.geom.Geometry;

/**
 * Holds one widget with empty space around it.
 */
public class Padding extends Widget implements WidgetNode {
    private CornerRadius cornerRadius;
    private float alignment;

    /** @return the child with the given space above, right of, below and left of it. */
    public static Padding of(final Object child, final int top, final int right, final int bottom, final int left) {
        final Padding padding = new Padding();
        padding.initWidget();
        // Geometry takes left, top, right and bottom, so the arguments are put in a different
        // order from the call's top, right, bottom and left.
        padding.setInsets(new Geometry(left, top, right, bottom));
        // The child must be a Widget, or the cast throws ClassCastException.
        padding.addChild((Widget) child);
        return padding;
    }

    /** @return the child with the same space on every side. */
    public static Padding uniform(final Object child, final int space) {
        return of(child, space, space, space, space);
    }

    protected Padding() {
    }

    public void setCornerRadius(final CornerRadius cornerRadius) {
        this.cornerRadius = cornerRadius;
        // A corner radius changes only the look, so a repaint is enough.
        repaint();
    }

    /** Places the child across the free width: 0 at the left, 1 at the right. */
    public void setAlignment(final float alignment) {
        this.alignment = alignment;
        // Placement depends on layout, so a new layout pass is requested instead of a repaint.
        requestLayout();
    }

    @Override
    protected void layoutChildren() {
        final Geometry insets = getInsets();
        for (final Widget child : children) {
            // Each child fills the inner box. A 100 by 40 padding whose insets total 6 across and
            // 6 down gives the child 94 by 34, placed at the left and top insets.
            child.setBounds(insets.getLeft(), insets.getTop(), getWidth() - insets.getHorizontal(),
                    getHeight() - insets.getVertical());
        }
    }
}

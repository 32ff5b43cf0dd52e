/*
 * A single-child widget that keeps every pointer press for itself. Hit testing never reaches the
 * child, so a press becomes createInteraction, which passes it to the createAction hook. The child
 * always fills the widget, and the widget's own paint is drawn over it. Subclasses fill in the
 * hooks, and the complete flag records that the base initialization has finished.
 */
package unnamed;

import com.drarovan.graphics.Graphics;

/**
 * A widget that the user works on with the tool in hand: a press anywhere on it, its child
 * included, starts what {@link #createAction} gives for the tool. It holds one child, which
 * fills it.
 */
public class ToolWidget extends Widget {
    private boolean complete;

    /** Sets the widget up for the element; a hook. */
    protected void init(final PlaceholderElement element) {
    }

    /** Runs before the subclass builds the content; a hook. */
    protected void prepare() {
    }

    @Override
    protected void completeInit() {
        super.completeInit();
        // Set only after the base step returns, so isComplete stays false while that step runs.
        complete = true;
    }

    /** @return whether {@link #completeInit()} has run. */
    public boolean isComplete() {
        return complete;
    }

    /** @return whether the widget's x is time; a hook. */
    protected boolean isTimed() {
        return false;
    }

    /** Makes the child the widget's only one. */
    protected void setChild(final LayoutChild child) {
        // Child 0 is removed until none is left, so however many children there were, the widget
        // ends with exactly the given one.
        while (getChildCount() > 0) {
            removeChild(getChild(0));
        }
        addChild(child);
    }

    /** @return the child, or null. */
    protected LayoutChild getChild() {
        return getChildCount() > 0 ? (LayoutChild) getChild(0) : null;
    }

    @Override
    protected void layoutChildren() {
        // Every child gets the full area. For example, a 200 by 50 widget sets its child to (0, 0,
        // 200, 50).
        for (final Widget child : getChildren()) {
            child.setBounds(0, 0, getWidth(), getHeight());
        }
    }

    /** The child first, then the widget's own painting over it: the tool's overlays. */
    @Override
    protected void drawContent(final Graphics graphics) {
        paintWidgets(graphics);
        paint(graphics.getOutput());
    }

    /** @return the nearest of the widget and its parents that is of the type, or null. */
    protected Object getService(final Class<?> type) {
        // The widget itself answers first when it has the type. Its ancestors are searched only
        // otherwise.
        return type.isInstance(this) ? this : WidgetNavigation.findAncestor(this, type);
    }

    /** No child is hit on its own: the press is the tool widget's. */
    @Override
    public int findWidgetAt(final double x, final double y, final int startIndex) {
        return -1;
    }

    @Override
    protected HitResult createInteraction(final ToolMode mode, final double x, final double y,
            final MouseEvent button) {
        return createAction(mode, x, y, button);
    }

    /** @return what a press at (x, y) starts with the tool, or null. */
    protected HitResult createAction(final ToolMode mode, final double x, final double y, final MouseEvent event) {
        return null;
    }
}

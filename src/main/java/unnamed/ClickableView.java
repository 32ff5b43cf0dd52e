/*
 * A widget base for views that handle pointer presses. It records whether the pointer was inside
 * at the last press or release, and routes interaction creation through the overridable hitTest.
 * It lays children out at their preferred sizes, cut to the view and placed by their alignment,
 * and reports real visibility changes through onVisibilityChanged. A clickable subclass hides its
 * children from hit lookup, so presses land on the view itself.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;
import com.drarovan.base.geom.Size;

/**
 * A view that the pointer clicks: it knows whether the pointer is inside it while a button is
 * down, and hands out what a press on it starts from {@link #hitTest}.
 */
public class ClickableView extends Widget {
    private boolean pointerInside;
    private boolean checked;
    private boolean blinking;

    /** Sets the view up as a widget. */
    protected void setUpView() {
        initWidget();
    }

    /** Sets the button up: not checked, not blinking, the pointer outside. */
    protected void setUpButton() {
        checked = false;
        blinking = false;
        pointerInside = false;
    }

    public ButtonPalette getButtonPalette() {
        return ButtonPalette.DEFAULT;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isBlinking() {
        return blinking;
    }

    /** Whether the pointer is over the view, as the last press or release found it. */
    public boolean isPointerInside() {
        return pointerInside;
    }

    /** Whether the view is visible in a tree that a window shows. */
    public boolean isShowing() {
        // Being visible is not enough: a view that is not attached is never showing.
        return isVisible() && isAttached();
    }

    /** Whether the view takes the clicks on its children as its own. */
    public boolean isClickable() {
        return false;
    }

    @Override
    public int findWidgetAt(final double x, final double y, final int startIndex) {
        // When the view is clickable, the lookup returns -1 instead of searching the children from
        // startIndex.
        return isClickable() ? -1 : super.findWidgetAt(x, y, startIndex);
    }

    protected void addChild(final WidgetNode child) {
        // The cast lets a WidgetNode go through Widget's addChild; a node that is not a Widget
        // throws ClassCastException.
        addChild((Widget) child);
    }

    /** Gives each child its preferred size, held within the view, where its alignment places it. */
    @Override
    protected void layoutChildren() {
        for (final Widget child : children) {
            final Size size = child.getPreferredSize();
            // A child preferring 150 in a view 100 wide gets a width of 100, and its alignment
            // offset is computed for that width.
            final long width = Math.min(size.getWidth(), getWidth());
            final long height = Math.min(size.getHeight(), getHeight());
            child.setBounds(child.getAlignment().offset(Orientation.HORIZONTAL, width, getWidth()),
                    child.getAlignment().offset(Orientation.VERTICAL, height, getHeight()), width, height);
        }
    }

    @Override
    public void setVisible(final boolean visible) {
        // The old visibility is read before the superclass changes it, so the hook fires only on
        // an actual change, not on a repeated call with the same value.
        final boolean changed = visible != isVisible();
        super.setVisible(visible);
        if (changed) {
            onVisibilityChanged(visible);
        }
    }

    /** The view was shown or hidden. */
    protected void onVisibilityChanged(final boolean hierarchyVisible) {
    }

    protected void onActiveChanged(final boolean isActive) {
    }

    protected void onHierarchyActiveChanged(final boolean hierarchyActive) {
    }

    @Override
    protected final HitResult createInteraction(final ToolMode mode, final double x, final double y,
            final MouseEvent button) {
        // This method is final, so subclasses change press handling only through hitTest.
        return hitTest(mode, x, y, button);
    }

    /**
     * @return what a press at (x, y) starts in the mode, or null where the view itself takes the
     * press
     */
    protected HitResult hitTest(final ToolMode mode, final double localX, final double localY,
            final MouseEvent mouseEvent) {
        return null;
    }

    @Override
    protected void onPointerPressed(final PointerPressEvent event) {
        super.onPointerPressed(event);
        // The flag is updated after the superclass handling, so code inside that handling still
        // sees the value from the previous press or release.
        pointerInside = contains(event.getX(), event.getY());
    }

    @Override
    protected void onPointerReleased(final PointerReleaseEvent event) {
        super.onPointerReleased(event);
        pointerInside = contains(event.getX(), event.getY());
    }
}

/*
 * Stacks its children in the same box. Each child is sized per axis and then placed by its own
 * alignment, and the layout asks for the size of its largest child.
 */
package unnamed;

import com.drarovan.base.geom.Extent;
import com.drarovan.base.geom.Orientation;

/**
 * Widgets on top of each other, the last on top: each takes the whole room where it fills it, and
 * else its preferred size, placed by its alignment.
 */
public class OverlayLayout extends Widget {
    public static OverlayLayout of(final Widget... widgets) {
        final OverlayLayout layout = new OverlayLayout();
        layout.initWidget();
        for (final Widget widget : widgets) {
            layout.addChild(widget);
        }
        return layout;
    }

    protected OverlayLayout() {
    }

    /** Puts the widget on top of the others. */
    public void add(final Widget widget) {
        addChild(widget);
    }

    @Override
    protected Extent computePreferredSize() {
        return largestChildSize();
    }

    @Override
    protected void layoutChildren() {
        for (final Widget child : children) {
            // Example: in a layout 200 wide, a child that prefers 80 and does not fill
            // horizontally gets 80; one that prefers 300 is cut to 200; a filling child gets 200.
            final long width = lengthOf(child, Orientation.HORIZONTAL, getWidth());
            final long height = lengthOf(child, Orientation.VERTICAL, getHeight());
            child.setBounds(child.getAlignment().offset(Orientation.HORIZONTAL, width, getWidth()),
                    child.getAlignment().offset(Orientation.VERTICAL, height, getHeight()), width, height);
        }
    }

    private static long lengthOf(final Widget child, final Orientation orientation, final long room) {
        // The min keeps a child from ever being wider or taller than the layout.
        return child.fills(orientation) ? room
                : Math.min(room, child.measure(LengthType.PREFERRED_LENGTH, orientation));
    }
}

/*
 * Wraps one child widget and lets it be as wide as it prefers, while the layout itself asks for no
 * width. Whatever extends past the layout's own width is cut off. The child is always index 0 and
 * is added once by wrap.
 */
package unnamed;

import com.drarovan.base.geom.Extent;
import com.drarovan.base.geom.Orientation;

/**
 * Holds a widget at its preferred width and cuts off what does not fit.
 */
public class ClipLayout extends Widget {
    public static ClipLayout wrap(final Widget content) {
        final ClipLayout layout = new ClipLayout();
        layout.initWidget();
        layout.addChild(content);
        return layout;
    }

    protected ClipLayout() {
    }

    /** Asks for no width of its own: it shows what of the content fits. */
    @Override
    protected Extent computePreferredSize() {
        // Width 0 together with the child's preferred height, so the row still gets the content's
        // height.
        return new Extent(0, getChild(0).measure(LengthType.PREFERRED_LENGTH, Orientation.VERTICAL));
    }

    @Override
    protected void layoutChildren() {
        final Widget content = getChild(0);
        // The child gets at least the layout's width, or more if it prefers. In a layout 100 wide,
        // a child preferring 150 is laid out 150 wide and its last 50 are cut off.
        content.setBounds(0, 0, Math.max(getWidth(), content.measure(LengthType.PREFERRED_LENGTH,
                Orientation.HORIZONTAL)), getHeight());
    }
}

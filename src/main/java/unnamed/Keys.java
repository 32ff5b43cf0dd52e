/*
 * Lays out one child widget inside fixed insets and paints its own background as the fill around
 * the child. Only create sets the insets and the content that sizing and layout read. Preferred
 * size is the child's preferred size plus the insets. Minimum height is the child's lower bound
 * plus the top and bottom insets.
 */
package unnamed;

import com.drarovan.base.geom.Extent;
import com.drarovan.base.geom.Geometry;
import com.drarovan.base.geom.Orientation;
import com.drarovan.base.geom.Size;

/**
 * Frames a view within insets, filled with a colour around it.
 */
public class Keys extends Widget implements Group {
    private Widget content;

    public static Keys create(final ViewUtils view, final int left, final int top, final int right, final int bottom) {
        final Keys keys = new Keys();
        keys.initWidget();
        keys.setInsets(new Geometry(left, top, right, bottom));
        // The view is cast to Widget, so a view that is not a Widget fails here with a
        // ClassCastException.
        keys.content = (Widget) view;
        keys.addChild(keys.content);
        return keys;
    }

    protected Keys() {
    }

    public void setFill(final ColorValue fill) {
        setBackground(fill);
    }

    @Override
    protected Extent computePreferredSize() {
        final Geometry insets = getInsets();
        return new Extent(content.measure(LengthType.PREFERRED_LENGTH, Orientation.HORIZONTAL) + insets.getLeft()
                + insets.getRight(), content.measure(LengthType.PREFERRED_LENGTH, Orientation.VERTICAL) + insets.getTop()
                + insets.getBottom());
    }

    @Override
    protected Size getMinimumSize() {
        final Geometry insets = getInsets();
        final long height = content.getLowerBound(Orientation.VERTICAL);
        return new Size(-1, height + insets.getTop() + insets.getBottom());
    }

    @Override
    protected void layoutChildren() {
        final Geometry insets = getInsets();
        // Clamping at zero keeps the child's size non-negative when the insets exceed the widget.
        // Width 50 with insets of 20 and 40 gives 0, not -10.
        content.setBounds(insets.getLeft(), insets.getTop(),
                Math.max(0, getWidth() - insets.getLeft() - insets.getRight()),
                Math.max(0, getHeight() - insets.getTop() - insets.getBottom()));
    }
}

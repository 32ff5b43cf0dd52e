/*
 * Lays out up to three children in a column. The top and bottom children get their preferred
 * heights and the center takes what is left. Each setter swaps a child in or out and marks the
 * layout stale. computePreferredSize takes the widest preferred width and adds the three preferred
 * heights, and layoutChildren hands out the real height to top first, then bottom, then center.
 */
package unnamed;

import com.drarovan.base.geom.Extent;
import com.drarovan.base.geom.Orientation;

/**
 * A widget at the top, one at the bottom, each as high as it asks, and one in the room between.
 */
public class EdgeLayout extends Widget {
    private Widget top;
    private Widget bottom;
    private Widget center;

    public static EdgeLayout create() {
        final EdgeLayout layout = new EdgeLayout();
        layout.initWidget();
        return layout;
    }

    protected EdgeLayout() {
    }

    public void setTop(final ElementRef widget) {
        // The cast requires the ElementRef to be a Widget; any other kind throws
        // ClassCastException.
        top = replace(top, (Widget) widget);
    }

    public void setBottom(final ElementRef widget) {
        bottom = replace(bottom, (Widget) widget);
    }

    public void setCenter(final ElementRef widget) {
        center = replace(center, (Widget) widget);
    }

    /**
     * Removes the old child, adds the new one and requests a new layout; a null widget just
     * empties the slot. The widget is returned so that the caller stores it in the slot.
     */
    private Widget replace(final Widget old, final Widget widget) {
        if (old != null) {
            removeChild(old);
        }
        if (widget != null) {
            addChild(widget);
        }
        invalidateLayout();
        return widget;
    }

    private static long length(final Widget widget, final Orientation orientation) {
        // An empty slot counts as zero length.
        return widget == null ? 0 : widget.measure(LengthType.PREFERRED_LENGTH, orientation);
    }

    @Override
    protected Extent computePreferredSize() {
        final long width = Math.max(length(center, Orientation.HORIZONTAL),
                Math.max(length(top, Orientation.HORIZONTAL), length(bottom, Orientation.HORIZONTAL)));
        return new Extent(width, length(top, Orientation.VERTICAL) + length(center, Orientation.VERTICAL)
                + length(bottom, Orientation.VERTICAL));
    }

    @Override
    protected void layoutChildren() {
        // Top is served first and is capped at the full height. Example: height 100 with top
        // asking 30 and bottom asking 90 gives top 30, bottom 70, center 0.
        final long topHeight = Math.min(getHeight(), length(top, Orientation.VERTICAL));
        final long bottomHeight = Math.min(getHeight() - topHeight, length(bottom, Orientation.VERTICAL));
        if (top != null) {
            top.setBounds(0, 0, getWidth(), topHeight);
        }
        if (bottom != null) {
            bottom.setBounds(0, getHeight() - bottomHeight, getWidth(), bottomHeight);
        }
        if (center != null) {
            // As long as the height and the preferred heights are not negative, the center's
            // height is never negative, because topHeight plus bottomHeight is at most getHeight.
            center.setBounds(0, topHeight, getWidth(), getHeight() - topHeight - bottomHeight);
        }
    }
}

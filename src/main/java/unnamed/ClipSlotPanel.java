/*
 * A strip section that holds a track's clip slots and is its own content model. Each padding
 * setter rebuilds the insets, changing one axis and keeping the other, and then asks for a new
 * measure.
 */
package unnamed;

import com.drarovan.base.geom.Geometry;
import com.drarovan.flt.document.core.iface.ErrorContext;

/**
 * The clip slots of a track's strip, which the view's body also holds. As the content of its
 * view, the panel is its own model: the view's flag shows and hides it.
 */
public class ClipSlotPanel extends StripSection implements Content {
    public static ClipSlotPanel create(final ErrorContext errorContext, final DeviceView view) {
        return new ClipSlotPanel();
    }

    protected ClipSlotPanel() {
    }

    public void setHorizontalPadding(final int padding) {
        final Geometry insets = getInsets();
        // Left and right take the padding while top and bottom stay. For example, insets of 2, 3,
        // 4, 5 with padding 8 become 8, 3, 8, 5.
        setInsets(new Geometry(padding, insets.getTop(), padding, insets.getBottom()));
        // New insets change the size the panel needs, so its size must be measured again.
        invalidateSize();
    }

    public void setVerticalPadding(final int padding) {
        final Geometry insets = getInsets();
        setInsets(new Geometry(insets.getLeft(), padding, insets.getRight(), padding));
        invalidateSize();
    }

    @Override
    public Object getModel() {
        return this;
    }
}

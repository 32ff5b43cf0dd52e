/*
 * A horizontal LinearLayout whose sources become children in the order they are added. It reports
 * the minimum and maximum sizes set from outside rather than measuring its children. Each setter
 * invalidates the size, so the next layout pass reads the new limits.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;
import com.drarovan.base.geom.Size;

/**
 * The row of a pull-down menu: its sources side by side, each taking its share of the width.
 */
public class MenuPicker extends LinearLayout {
    /**
     * Both limits come from Defaults until a setter replaces them.
     */
    private Size minimumSize = Defaults.get();
    private Size maximumSize = Defaults.get();

    public static MenuPicker create() {
        final MenuPicker picker = new MenuPicker();
        // The orientation is set inside create, before any source can be added.
        picker.initOrientation(Orientation.HORIZONTAL);
        return picker;
    }

    protected MenuPicker() {
    }

    /** Adds a source after those added before. */
    public void addSource(final UiElement source) {
        addChild((Widget) source);
    }

    /** Sets the least size that the row asks for; -1 in an axis asks for the preferred size. */
    public void setDefaults(final SizePolicy size) {
        minimumSize = size;
        // Without invalidateSize, the layout would keep the size it measured before this change.
        invalidateSize();
    }

    /** Sets the greatest size that the row takes; -1 in an axis sets no limit. */
    public void setStretch(final SizePolicy size) {
        maximumSize = size;
        invalidateSize();
    }

    @Override
    public Size getMinimumSize() {
        return minimumSize;
    }

    @Override
    public Size getMaximumSize() {
        return maximumSize;
    }
}

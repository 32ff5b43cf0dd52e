/*
 * Wraps one content widget as child 0 and ties the expanded state to that child's visibility.
 * setExpanded toggles visibility and asks for a new size, the preferred size drops to zero while
 * the child is hidden, and layout gives the child the whole bounds. The expanded property reads
 * and writes through isExpanded and setExpanded, so it keeps no state of its own.
 */
package unnamed;

import com.drarovan.base.geom.Extent;
import com.drarovan.base.geom.FrameSide;
import com.drarovan.base.geom.Orientation;

/**
 * Shows a widget while it is expanded; collapsed, it takes no room.
 */
public class CollapsibleLayout extends Widget {
    private final ObservableValue<Boolean> expanded = new ObservableValue<>(this::isExpanded, this::setExpanded);

    /** @param side the side towards which the widget collapses */
    public static CollapsibleLayout create(final Widget content, final FrameSide side) {
        final CollapsibleLayout layout = new CollapsibleLayout();
        layout.initWidget();
        layout.addChild(content);
        return layout;
    }

    protected CollapsibleLayout() {
    }

    public ObservableValue<Boolean> expandedProperty() {
        return expanded;
    }

    public boolean isExpanded() {
        return getChild(0).isVisible();
    }

    public void setExpanded(final boolean expanded) {
        getChild(0).setVisible(expanded);
        invalidateSize();
    }

    @Override
    protected Extent computePreferredSize() {
        final Widget content = getChild(0);
        return !content.isVisible() ? new Extent(0, 0)
                : new Extent(content.measure(LengthType.PREFERRED_LENGTH, Orientation.HORIZONTAL),
                        content.measure(LengthType.PREFERRED_LENGTH, Orientation.VERTICAL));
    }

    @Override
    protected void layoutChildren() {
        getChild(0).setBounds(0, 0, getWidth(), getHeight());
    }
}

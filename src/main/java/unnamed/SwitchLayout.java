package unnamed;

import com.drarovan.base.geom.Extent;
import com.drarovan.base.geom.Orientation;

/**
 * Shows one of its widgets, the selected one, in the whole room. With a uniform size it asks for
 * the room of the largest of them, so that the choice does not move what is around it.
 */
public class SwitchLayout extends Widget {
    private final ObservableValue<Object> selectedIndex = new ObservableValue<>(this::getSelectedIndex, this::select);
    private int selected;
    private boolean uniformSize;

    public static SwitchLayout create() {
        final SwitchLayout layout = new SwitchLayout();
        layout.initWidget();
        return layout;
    }

    protected SwitchLayout() {
    }

    public void add(final Widget widget) {
        widget.setVisible(getChildCount() == selected);
        addChild(widget);
    }

    public void setUniformSize(final boolean uniformSize) {
        this.uniformSize = uniformSize;
        invalidateSize();
    }

    /** @return the index of the selected widget; true selects the second widget and false the first. */
    public ObservableValue<Object> selectedIndexProperty() {
        return selectedIndex;
    }

    public int getSelectedIndex() {
        return selected;
    }

    private void select(final Object index) {
        selected = index instanceof Boolean on ? (on ? 1 : 0) : ((Number) index).intValue();
        for (int i = 0; i < getChildCount(); i++) {
            getChild(i).setVisible(i == selected);
        }
        invalidateSize();
    }

    @Override
    protected Extent computePreferredSize() {
        long width = 0;
        long height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            if (uniformSize || i == selected) {
                width = Math.max(width, getChild(i).measure(LengthType.PREFERRED_LENGTH, Orientation.HORIZONTAL));
                height = Math.max(height, getChild(i).measure(LengthType.PREFERRED_LENGTH, Orientation.VERTICAL));
            }
        }
        return new Extent(width, height);
    }

    @Override
    protected void layoutChildren() {
        for (final Widget child : children) {
            child.setBounds(0, 0, getWidth(), getHeight());
        }
    }
}

/*
 * Holds one child that a factory makes from a boolean condition, and replaces that child whenever
 * the condition or the factory changes.
 */
package unnamed;

/**
 * Shows the widget that its factory makes for its condition, made anew each time the condition
 * changes.
 */
public class ConditionalWidget extends LinearLayout {
    private final ObservableValue<Boolean> condition = new ObservableValue<>(Boolean.FALSE);
    private WidgetFactory factory;

    /**
     * Sets the orientation before it initializes the layout, then registers the listener so that
     * later condition changes rebuild the child.
     */
    public static ConditionalWidget create() {
        final ConditionalWidget widget = new ConditionalWidget();
        widget.initOrientation(com.drarovan.base.geom.Orientation.HORIZONTAL);
        widget.initializeLayout();
        widget.condition.addListener(event -> widget.rebuild());
        return widget;
    }

    protected ConditionalWidget() {
    }

    /** The widget shows what the factory makes for the condition. */
    public void setFactory(final WidgetFactory factory) {
        this.factory = factory;
        rebuild();
    }

    public ObservableValue<Boolean> getCondition() {
        return condition;
    }

    /** The condition follows the state. */
    public static void bind(final ObservableValue<Boolean> condition, final DataSource state) {
        // Binds only the given condition and touches no widget; to drive a widget, pass its
        // getCondition().
        condition.bindTo(state);
    }

    private void rebuild() {
        // Clears the old child first, so a missing factory, or a factory that returns null, leaves
        // the widget empty.
        removeAllChildren();
        if (factory != null) {
            final Widget widget = factory.createWidget(condition.get());
            if (widget != null) {
                addChild(widget);
            }
        }
    }
}

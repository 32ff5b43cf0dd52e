/*
 * A cell descriptor whose expression context is a plain field. create sets up the descriptor with
 * the item as its source. apply and setContext both replace the context that getContext returns,
 * which stays null until one of them is called.
 */
package unnamed;

/**
 * The cell that shows an item which a device holds as a child, in a view. Its expressions take the
 * context that it is given.
 */
public class ChildWidget extends CellDescriptor {
    private Object context;

    public static Widget create(final ChildItem item, final DeviceView view) {
        final ChildWidget widget = new ChildWidget();
        widget.initDescriptor();
        widget.setSource(item);
        return widget;
    }

    protected ChildWidget() {
    }

    /** The cell's expressions take the context from now on. */
    public void setContext(final Object context) {
        this.context = context;
    }

    @Override
    public Object getContext() {
        return context;
    }

    /** The cell shows the state of the view that holds it: its expressions take it as their context. */
    public void apply(final Object state) {
        setContext(state);
    }
}

/*
 * Root widget that lays out its visible children, using a per-child ComponentLayout where one was
 * registered through setLayout and Alignment otherwise. The layouts map follows the children list:
 * setLayout attaches the widget before recording its layout, and detach drops the entry after the
 * inherited detach.
 */
package unnamed;

import com.drarovan.base.geom.Geometry;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class GlassPaneContainer extends GlassPaneContainerBase {

    private final Map layouts = new HashMap();

    /**
     * create runs init and markRoot before returning; the bare protected constructor skips both,
     * and the validity assertion runs only when assertions are enabled.
     */
    public static GlassPaneContainer create() {
        GlassPaneContainer container = new GlassPaneContainer();
        container.init();
        container.markRoot();

        assert (Ensure.check(container.isValid()));

        return container;
    }

    protected GlassPaneContainer() {
    }

    /**
     * initWidget runs before initLayout, so the widget part exists before the layout hook is
     * called.
     */
    protected final void init() {
        super.initWidget();
        initLayout();
    }

    @Override
    protected Geometry createInsets() {
        return Geometry.empty();
    }

    @Override
    protected Geometry createSize() {
        return new Geometry();
    }

    @Override
    protected Geometry createBounds() {
        return new Geometry();
    }

    /**
     * A null layout only attaches the widget and leaves any earlier map entry for it in place.
     */
    public void setLayout(Widget widget, ComponentLayout layout) {
        attach(widget);
        if (layout != null)
            layouts.put(widget, layout);
    }

    @Override
    protected void detach(Widget widget, int index) {
        super.detach(widget, index);
        layouts.remove(widget);
    }

    @Override
    protected void layoutChildren() {
        Iterator iterator = children.iterator();

        while (iterator.hasNext()) {
            Widget child = (Widget) iterator.next();
            if (child.isVisible()) {
                ComponentLayout layout = (ComponentLayout) layouts.get(child);
                // Children without their own layout are aligned to the pane
                if (layout != null)
                    layout.layout(child);
                else
                    Alignment.align(child);
            }
        }
    }

}

/*
 * Carries the UI scale alongside the selection and focus, which go to the parent constructor; the
 * scale is fixed once the context is built.
 */
package unnamed;

import java.util.Collection;

/**
 * What renderers paint for: the scale of the user interface (1 or 2 pixels a point), and the
 * selection and focus of the items.
 */
public class RenderContext extends TimelineHitSpace implements Host, Layout {
    private final int scale;

    public RenderContext(final int scale, final Collection<?> selection, final Object focused) {
        super(selection, focused);
        this.scale = scale;
    }

    public int getScale() {
        return scale;
    }
}

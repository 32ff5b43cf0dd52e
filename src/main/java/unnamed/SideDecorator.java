/*
 * wrap builds the decorator, sets the side and handle thickness, then the content, and shows the
 * border; the handle is the border widget.
 */
package unnamed;

import com.drarovan.base.geom.FrameSide;

/**
 * Shows a widget with a handle along one of its sides, a band thicker than a border's.
 */
public class SideDecorator extends BorderDecorator {
    /** The thickness of the handle, in pixels. */
    static final long HANDLE_SIZE = 4;

    public static SideDecorator wrap(final Widget content, final FrameSide side) {
        final SideDecorator decorator = new SideDecorator();
        decorator.initDecorator(side, HANDLE_SIZE);
        decorator.setContent(content);
        decorator.setBorderVisible(true);
        return decorator;
    }

    protected SideDecorator() {
    }

    /**
     * The handle is the border widget itself, not a separate child.
     */
    public Widget getHandle() {
        return getBorderWidget();
    }
}

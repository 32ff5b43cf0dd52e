/*
 * The single type descriptor for cursor widgets, named "cursor_widget" with id 0.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;

/**
 * The type of {@link CursorWidget}s.
 */
public final class CursorWidgetType extends LockedDescriptor {
    /**
     * Only instance, since the constructor is private.
     */
    public static final CursorWidgetType INSTANCE = new CursorWidgetType();

    private CursorWidgetType() {
        super("cursor_widget", 0);
    }

    @Override
    public Class getWidgetClass() {
        return CursorWidget.class;
    }

    /** @return the node as the type hands it out, which must be a cursor widget. */
    public CoreNode fromNode(final CoreNode node) {
        // Delegates to toWidget; the type adds no checks of its own.
        return toWidget(node);
    }
}

/*
 * Fills the widget-factory contract with a lookup instead of a construction. Given a root widget,
 * it searches the root's descendants for the TrackItemHandler that shows the item it was built
 * with.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TrackItem;

/**
 * Finds, under the widget that it is given, the handler that shows a track item.
 */
class HandlerFinder implements WidgetFactory {
    final TrackView view;
    final TrackItem item;

    HandlerFinder(final TrackView view, final TrackItem item) {
        this.view = view;
        this.item = item;
    }

    /** @return the handler of the item under the widget, or null where none shows it. */
    @Override
    public Widget createWidget(final Object root) {
        // The root must be a Widget or the cast throws. Items are compared by identity, so an
        // equal but distinct item does not match, and the first match in the order of
        // findAllDescendants wins.
        for (final Object handler : WidgetNavigation.findAllDescendants((Widget) root, TrackItemHandler.class)) {
            if (((TrackItemHandler) handler).getItem() == item) {
                return (Widget) handler;
            }
        }
        return null;
    }
}

/*
 * Base of timeline widgets bound to data. init must run first, since getData returns null until
 * then. Subclasses then add their element widgets with addElement, clear them with resetLayout,
 * and supply the Interaction that handles input, which acceptDrag and the selectable flag steer.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.DataSource;
import unnamed.ElementRef;
import unnamed.MouseEvent;
import unnamed.ObservableValue;
import unnamed.ServiceContext;
import unnamed.Widget;
import unnamed.WidgetContainer;
import unnamed.WidgetData;

/**
 * A widget of a timeline that shows data: it keeps what {@link #init} gives it and holds the
 * widgets of its elements as children.
 */
public abstract class TimelineNodeWidget extends Widget {
    private WidgetData data;
    private boolean selectable;

    protected void init(final Object owner, final WidgetData data, final WidgetContainer container,
            final ServiceContext services, final boolean selectable, final boolean hitTestable) {
        this.data = data;
        this.selectable = selectable;
    }

    /** Removes the widgets of the elements, so that the layout starts anew. */
    protected void resetLayout() {
        // Always removes index 0 until no child remains, so no child is skipped as the indices
        // shift; invalidateLayout then forces a new layout pass.
        while (hasChildren()) {
            removeChild(getChild(0));
        }
        invalidateLayout();
    }

    protected void addElement(final ElementRef element) {
        // An element that is not a Widget makes the cast throw ClassCastException.
        addChild((Widget) element);
    }

    /** The items follow the entries from then on. */
    protected static void bind(final ObservableValue<?> items, final DataSource entries) {
        items.bindTo(entries);
    }

    /** @return whether a drag by the offset goes on; the widget accepts none unless it says otherwise. */
    protected boolean acceptDrag(final double dx, final double dy, final MouseEvent event) {
        return false;
    }

    public WidgetData getData() {
        return data;
    }

    public void setSelectable(final boolean selectable) {
        this.selectable = selectable;
    }

    protected boolean allowsSelection() {
        return selectable;
    }

    protected abstract Interaction createInteraction();
}

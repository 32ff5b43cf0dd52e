/*
 * Mirrors a list with a parallel list of widgets, index for index. Binding to a change event
 * rebuilds the widgets, and that same event's insert and remove callbacks keep them in step.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps one widget for each item of a list: bound to the list that a change event comes from, it
 * makes a widget for each item there and for each item inserted later, and lets go of the widget
 * of each item that goes.
 */
public abstract class BindingBase extends ListChangeAdapter {
    private ChangeEvent changeEvent;
    private final List<Widget> widgets = new ArrayList<>();

    public ChangeEvent getChangeEvent() {
        return changeEvent;
    }

    /**
     * Binds to the list of event, or to none for null; the widgets of the list bound before go
     * first.
     */
    public void setChangeEvent(final ChangeEvent event) {
        if (changeEvent != null) {
            // Removes every widget of the old binding, from 0 to the widget count, while
            // changeEvent still names it so the removal guard passes.
            aboutToRemoveItems(changeEvent, 0, widgets.size());
        }
        changeEvent = event;
        // A source that is not a List leaves the binding with no widgets.
        if (event != null && event.getSource() instanceof List<?> list) {
            insertedItems(event, 0, list.size());
        }
    }

    @Override
    public void addedAsListenerTo(final ChangeEvent event) {
        setChangeEvent(event);
    }

    @Override
    public void aboutToRemoveAsListenerFrom(final ChangeEvent event) {
        if (event == changeEvent) {
            // Only the bound event unbinds; removal from another source leaves the binding as it
            // is.
            setChangeEvent(null);
        }
    }

    @Override
    public void aboutToRemoveItems(final ChangeEvent event, final int index, final int count) {
        if (event == changeEvent) {
            super.aboutToRemoveItems(event, index, count);
            // Cleared after the super call, so the widgets stay at their indexes while it runs;
            // widgets a, b, c, d with index 1 and count 2 leave a, d.
            widgets.subList(index, index + count).clear();
        }
    }

    @Override
    protected void insertedItem(final ChangeEvent event, final Object object, final int index) {
        if (event == changeEvent) {
            final Widget widget = findWidget(object);
            // Inserted at the item's index, which keeps the widgets in the list's order.
            widgets.add(index, widget);
            onInsert(widget, object, index);
        }
    }

    @Override
    protected void aboutToRemoveItem(final ChangeEvent event, final Object object, final int index) {
        onRemove(widgets.get(index), object, index);
    }

    /** Makes the widget of an item. */
    protected abstract Widget findWidget(Object object);

    protected abstract void onInsert(Widget widget, Object object, int index);

    protected abstract void onRemove(Widget widget, Object object, int index);
}

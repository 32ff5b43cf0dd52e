/*
 * Base listener for list change events whose defaults do nothing. Insertions and pending removals
 * are split into per-item calls, so a subclass can handle one object at a time.
 */
package unnamed;

import java.util.List;

/**
 * Listens to a list. Each method does nothing, except that a range of inserted or removed items
 * is reported item by item, where the source of the event is a {@link List}.
 */
public abstract class ListChangeAdapter {
    public void addedAsListenerTo(final ChangeEvent event) {
    }

    public void aboutToRemoveAsListenerFrom(final ChangeEvent event) {
    }

    public void insertedItems(final ChangeEvent event, final int index, final int count) {
        // Items are read from the source list, so the insertion must already be in it: index 2
        // with count 3 gives calls for items 2, 3 and 4. A count of 0, or a source that is not a
        // List, makes no call.
        if (event.getSource() instanceof List<?> list) {
            for (int i = index; i < index + count; i++) {
                insertedItem(event, list.get(i), i);
            }
        }
    }

    public void changedItems(final ChangeEvent event, final int index, final int count) {
    }

    public void aboutToRemoveItems(final ChangeEvent event, final int index, final int count) {
        // This runs before the removal, so the items are still at their indices when read.
        if (event.getSource() instanceof List<?> list) {
            for (int i = index; i < index + count; i++) {
                aboutToRemoveItem(event, list.get(i), i);
            }
        }
    }

    protected void insertedItem(final ChangeEvent event, final Object object, final int index) {
    }

    protected void aboutToRemoveItem(final ChangeEvent event, final Object object, final int index) {
    }
}

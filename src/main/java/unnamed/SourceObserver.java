/*
 * Forwards each insertion and each pending removal from the source to every observer of the mapped
 * list, with the same index and count. It names the mapped list, not the source, as the list that
 * changed.
 */
package unnamed;

/**
 * Passes the changes of a {@link MappedList}'s source on to the mapped list's observers: the
 * positions of the two lists match one to one.
 */
public class SourceObserver implements Observer {
    private final MappedList list;

    public SourceObserver(final MappedList list) {
        this.list = list;
    }

    @Override
    public void insertedItems(final ItemListModel source, final int index, final int count) {
        for (final Observer observer : list.observers) {
            observer.insertedItems(list, index, count);
        }
    }

    @Override
    public void aboutToRemoveItems(final ItemListModel source, final int index, final int count) {
        for (final Observer observer : list.observers) {
            observer.aboutToRemoveItems(list, index, count);
        }
    }
}

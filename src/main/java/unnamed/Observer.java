/*
 * Callbacks for changes to an ItemListModel: only insertion and removal must be handled, and the
 * other callbacks do nothing by default.
 */
package unnamed;

/**
 * Watches a list of items: told after items went in and before items go out.
 */
public interface Observer {
    /**
     * index and count name a run of items: index 2 with count 3 covers items 2, 3 and 4.
     */
    void insertedItems(ItemListModel list, int index, int count);

    void aboutToRemoveItems(ItemListModel list, int index, int count);

    /** The observer now watches the list. */
    default void addedAsListenerTo(final ItemListModel list) {
    }

    /** The observer stops watching the list. */
    default void aboutToRemoveAsListenerFrom(final ItemListModel list) {
    }

    /** Items of the list are about to change in place. */
    default void aboutToChangeItems(final ItemListModel list, final int index, final int count) {
    }

    /** Items of the list changed in place. */
    default void changedItems(final ItemListModel list, final int index, final int count) {
    }
}

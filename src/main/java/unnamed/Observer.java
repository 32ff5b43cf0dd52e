package unnamed;

/**
 * Watches a list of items: told after items went in and before items go out.
 */
public interface Observer {
    void insertedItems(ItemListModel list, int index, int count);

    void aboutToRemoveItems(ItemListModel list, int index, int count);
}

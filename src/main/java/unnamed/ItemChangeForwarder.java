/*
 * Passes list change callbacks to an ItemContainer. A removal that is about to happen and a
 * completed insertion each hand the item, cast to ContainerChild, and its index to the owner
 * through ItemContainer.access$1500 and access$1400. The cast throws ClassCastException for any
 * other item.
 */
package unnamed;

class ItemChangeForwarder extends ListChangeAdapter {
    final ItemContainer owner;

    ItemChangeForwarder(ItemContainer owner) {
        this.owner = owner;
    }

    protected void forwardInsert(ChangeEvent event, ModelItem item, int index) {
        ItemContainer.access$1400(owner, (ContainerChild) item, index);
    }

    protected void forwardRemove(ChangeEvent event, ModelItem item, int index) {
        ItemContainer.access$1500(owner, (ContainerChild) item, index);
    }

    @Override
    protected void aboutToRemoveItem(ChangeEvent event, Object item, int index) {
        forwardRemove(event, (ModelItem) item, index);
    }

    @Override
    protected void insertedItem(ChangeEvent event, Object item, int index) {
        forwardInsert(event, (ModelItem) item, index);
    }
}

/*
 * Load task that resolves a list of items against the repository and inserts them into the owning
 * scene node at its insertion index. It then requests loading of the items' ids through a callback
 * that it keeps, so that cancel can also stop that callback.
 */
package unnamed;

import java.util.List;

class ListLoadTask extends AbstractLoadTask {
    private final List items;
    List loadedItems;
    final SceneNode owner;
    final boolean enabled;
    private LoadCallback itemsLoader;

    public ListLoadTask(SceneNode owner, List items, double timeStamp, boolean enabled, ParameterCopy loadCopy) {
        super(owner.getDocument(), owner, timeStamp, loadCopy);
        this.items = items;
        this.owner = owner;
        this.enabled = enabled;
    }

    public List getItems() {
        return this.items;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    protected void execute() throws LoadException {
        this.loadedItems = ItemResolver.resolve(this.items, getRepository());
        this.owner.insertItems(this.loadedItems, this.owner.getInsertionIndex(), getPosition(), this.enabled, null, this);
        String[] ids = ItemIds.collect(this.items);
        this.itemsLoader = new ItemsLoadedCallback(this, getRepository(), true);
        getRepository().requestLoad(ids, this.itemsLoader);
    }

    @Override
    public void cancel() {
        super.cancel();
        // Read into a local because itemsLoader stays null until execute has run; cancelling
        // before then only cancels the base task.
        LoadCallback loader = this.itemsLoader;
        if (loader != null) {
            loader.cancel();
        }
    }
}

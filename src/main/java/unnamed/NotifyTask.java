/*
 * Runnable that reports one document item to a listener, as added first and then as updated, in
 * that order.
 */
package unnamed;

class NotifyTask implements Runnable {
    final ItemListener listener;
    final com.drarovan.flt.document.core.iface.DocumentItem item;
    final ItemRegistry owner;

    NotifyTask(ItemRegistry owner, ItemListener listener, com.drarovan.flt.document.core.iface.DocumentItem item) {
        this.owner = owner;
        this.listener = listener;
        this.item = item;
    }

    @Override
    public void run() {
        this.listener.onItemAdded(this.item);
        this.listener.onItemUpdated(this.item);
    }
}

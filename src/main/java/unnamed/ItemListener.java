/*
 * Implementers receive the same DocumentItem type in both callbacks, one call per event.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentItem;

/**
 * Hears of the items of a registry as they come and change.
 */
public interface ItemListener {
    void onItemAdded(DocumentItem item);

    void onItemUpdated(DocumentItem item);
}

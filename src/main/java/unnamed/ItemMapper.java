/*
 * Turns a slot entry into what a device's nodes hold: model objects become their core node
 * wrapper, and any other entry is returned unchanged.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.ItemEntry;
import com.drarovan.ramona.core.ObjectRef;

/**
 * Maps the entries of a device's slots to the nodes of the device.
 */
public final class ItemMapper {
    private ItemMapper() {
    }

    /**
     * @return the entry as its type hands it out when it is an object of the model, else the entry.
     */
    public static Object toNode(final ItemEntry entry) {
        // The pattern both tests and casts; a null entry fails instanceof and comes back as null.
        return entry instanceof ObjectRef object ? object.getCoreNodeWrapper() : entry;
    }
}

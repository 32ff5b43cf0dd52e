/*
 * Loads items into a node of the model and reports where they land. The node object itself must
 * also be an ObjectRef: every default method casts this to ObjectRef and keeps its items in that
 * object's list under ITEMS. getInsertionIndex gives the end of that list, which is where
 * insertItems is meant to start writing.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.CompositeElement;
import com.drarovan.flt.document.core.iface.NodeHandle;
import com.drarovan.ramona.core.Context;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

import java.util.List;

/**
 * A node of the model that holds other elements of a document. The nodes are objects of the
 * model: the items loaded into one go into its list {@link #ITEMS}.
 */
public interface SceneNode extends CoreNode, CompositeElement, NodeHandle, Indexed, DeviceSlot {
    String ITEMS = "items";
    /** The attributes of a loaded item: the position in time that it was loaded at, and whether it is enabled. */
    String POSITION = "position";
    String ENABLED = "enabled";

    /** @return the document that holds the node, or null. */
    default Context getDocument() {
        // The cast throws ClassCastException if the implementing class is not an ObjectRef.
        return ((ObjectRef) this).getDocumentContext();
    }

    /** @return where items loaded into the node go: after its last. */
    default int getInsertionIndex() {
        // The list size is one past the last index, so items inserted here are appended; an empty
        // node gives 0.
        return ((ObjectRef) this).getItemList(ITEMS).size();
    }

    /**
     * Inserts the items, in their order, from the index on; each takes the position and the
     * enabled state of the load.
     */
    default void insertItems(final List items, final int index, final double position, final boolean enabled,
                             final Object origin, final AbstractLoadTask task) {
        // Items keep their list order: with index 2 and three items they go to 2, 3 and 4, all
        // with the same position and enabled state.
        for (int i = 0; i < items.size(); i++) {
            final ObjectRef item = (ObjectRef) items.get(i);
            // The attributes are set before the item is inserted, so the item already carries them
            // when it joins the list.
            item.setAttribute(POSITION, position);
            item.setAttribute(ENABLED, enabled);
            ((ObjectRef) this).insertItemAt(ITEMS, index + i, item);
        }
    }
}

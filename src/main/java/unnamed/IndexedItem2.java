/*
 * Exposes an element's position and the container that owns it.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ElementContainer;

/**
 * An element at an index of its owner's list.
 */
public interface IndexedItem2 {
    int getIndex();

    ElementContainer getOwner();
}

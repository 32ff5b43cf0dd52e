/*
 * Declares how a lane cell view hands out its descriptors and copies of itself under each of its
 * types: view cell, core node, view node, view element, device-linkable and object reference, plus
 * its property holder.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

/**
 * A cell of a lane's view, under the names by which it hands out its type and its copies.
 */
public interface LaneCellViewSpec {
    ViewCellBaseDescriptor getViewCellBaseDescriptor();

    ViewCellBase copyViewCellBase();

    NodeDescriptor getNodeDescriptor();

    CoreNode copyNode();

    ViewNodeDescriptor getViewNodeDescriptor();

    ViewNode copyViewNode();

    ViewElementDescriptor getViewElementDescriptor();

    ViewElement copyViewElement();

    DeviceLinkableDescriptor getDeviceLinkableDescriptor();

    DeviceLinkable copyDeviceLinkable();

    ObjectRef copyObjectRef();

    NamedPropertyHolder getPropertyHolder();
}

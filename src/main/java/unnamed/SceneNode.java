package unnamed;

import com.drarovan.flt.document.core.iface.CompositeElement;
import com.drarovan.flt.document.core.iface.NodeHandle;
import com.drarovan.ramona.core.CoreNode;

/**
 * A node of the model that holds other elements of a document.
 */
public interface SceneNode extends CoreNode, CompositeElement, NodeHandle, Indexed, DeviceSlot {
}

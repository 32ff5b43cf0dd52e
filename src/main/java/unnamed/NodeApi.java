/*
 * Hands out one model node under the many view types of the object model: its type, its contents,
 * its slot, its context holder and its core node forms.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

/**
 * The views of a {@link AbstractModelNode}: its type and the node under their names.
 */
public interface NodeApi {
    NodeSpec getNodeView();

    BaseNode asBaseNode();

    CoreNode asCoreNode();

    AtomSetting getAtomSetting();

    SlottedNode asSlottedNode();

    NodeParams getNodeParams();

    SyncElementBase asSyncElementBase();

    DeviceContentsBase getDeviceContents();

    DeviceSlot asDeviceSlot();

    ContextHolder getContextHolder();

    DeviceLinkable asDeviceLinkable();

    ObjectRef asObjectRef();
}

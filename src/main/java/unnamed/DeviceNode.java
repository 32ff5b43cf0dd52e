package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceBase;
import com.drarovan.flt.document.core.master.device.DeviceComponent;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

/**
 * A device or a parameter of one as its type hands it out: the views of the device and of its
 * type.
 */
public interface DeviceNode extends CoreNode {
    DeviceComponent getComponent();

    DeviceBase getDeviceBase();

    ContextView getContextView();

    CoreNode getCoreNode();

    DeviceContentsBase getContents();

    DeviceSlot getSlot();

    DeviceLinkable getLinkable();

    ObjectRef getObjectRef();

    ContextHolder getContextHolder();
}

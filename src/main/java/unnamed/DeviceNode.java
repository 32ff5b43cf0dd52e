/*
 * Lists the views that one device node exposes (its component, device base, contents, slot,
 * linkable, context view and holder) and its place in a parent's list, which getParent reads and
 * setParent changes. Code that reaches a device through any of these views goes through this one
 * interface.
 */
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

    /** @return the node whose list holds this one ({@link ChildContainer2}), or null. */
    ObjectRef getParent();

    /** The node goes into the list that the attribute of the parent is, or leaves it (two nulls). */
    void setParent(ParentRef attribute, ObjectRef parent);
}

/*
 * Declares what a device host exposes: the hosted devices with index lookup, the voice count, gain
 * and mix parameters, and the owning device under many typed accessors. It has no state or
 * behaviour of its own.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentObject;
import com.drarovan.flt.document.core.master.device.DeviceAccess;
import com.drarovan.ramona.core.ChildRef;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.DoubleParam;
import com.drarovan.ramona.core.NumericParam;
import com.drarovan.ramona.core.ObjectRef;

/**
 * Something that hosts devices: a chain of them, with the number of voices that it plays them
 * with and its gain and mix, owned by a device.
 */
public interface DeviceHost {
    /** @return the list of the hosted devices. */
    ChildRef getChildRef();

    /** @return the index of the device among the hosted ones, or -1. */
    int indexOfChild(DeviceNode2 child);

    /**
     * These return parameter objects rather than plain numbers, so callers read or change the
     * values through them.
     */
    NumericParam getNumVoicesRef();

    DoubleParam getGainDbRef();

    DoubleParam getMixRef();

    // The host hands out the device that owns it and its type under these names.

    CoreNode getBaseDevice();

    AbstractPreferences getStateView();

    DeviceAccess getStateAccess();

    DocumentObject getOwnerObject();

    DeviceContentsBase getDeviceView();

    DeviceSlot getOwnerNode();

    ContextHolder getStateReader();

    DeviceLinkable getLinkable();

    ObjectRef getDeviceRef();

    NamedPropertyHolder getStateWriter();
}

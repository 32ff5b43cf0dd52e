/*
 * Declares accessors that hand out one selectable element, or its type, under each base it has.
 * The get methods return the type objects, and the as methods return the element itself typed as
 * another of its interfaces.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

/**
 * A selectable element ({@link BaseSelectableElement}) and its type, under the names by which the
 * generated code of each of its bases hands them out.
 */
public interface SelectableElementAccess {
    SelectableBaseType getSelectableBaseType();

    SelectableBase asSelectableBase();

    TypeDescriptor getType();

    CoreNode asCoreNode();

    SyncElementBaseType getSyncElementBaseType();

    SyncElementBase asSyncElementBase();

    DeviceContentsBase getDeviceContentsBase();

    DeviceSlot asDeviceSlot();

    ContextHolder getContextHolder();

    DeviceLinkable asDeviceLinkable();

    ObjectRef asObjectRef();

    NamedPropertyHolder getNamedPropertyHolder();
}

/*
 * Carries the references of one found item in package-private fields, which code in the same
 * package sets directly. Every getter returns its field as an ObjectRef, casting where the field's
 * declared type needs it. A null field comes back as null, and a non-null field that is not an
 * ObjectRef throws ClassCastException.
 */
package unnamed;

import com.drarovan.flt.device.DeviceTypeRef;
import com.drarovan.flt.library.metadata.master.MasterMetadata;
import com.drarovan.ramona.core.ObjectRef;

/**
 * An item that a device search found: the objects that it refers to, which its session
 * ({@link DeviceSearchSession}) reads and sets by attribute id.
 */
public class SearchItem extends ObjectRef implements SessionItem {
    NameRef nameRef;
    TypeRef typeRef;
    SourceRef sourceRef;
    DeviceNode deviceNode;
    ItemRef parentRef;
    ItemRef categoryRef;
    CategoryFilter categoryFilter;
    DeviceTypeRef deviceTypeRef;
    ItemRef ownerRef;
    FileTypeRef fileTypeRef;
    HandleRef handleRef;
    ValidatorRef validatorRef;
    MasterMetadata metadataRef;

    public SearchItem() {
    }

    public ObjectRef getNameRef() {
        return (ObjectRef) nameRef;
    }

    public ObjectRef getTypeRef() {
        return (ObjectRef) typeRef;
    }

    public ObjectRef getSourceRef() {
        return (ObjectRef) sourceRef;
    }

    public ObjectRef getDeviceNode() {
        return (ObjectRef) deviceNode;
    }

    public ObjectRef getParentRef() {
        return (ObjectRef) parentRef;
    }

    public ObjectRef getCategoryRef() {
        return (ObjectRef) categoryRef;
    }

    public ObjectRef getCategoryFilter() {
        return (ObjectRef) categoryFilter;
    }

    public ObjectRef getDeviceTypeRef() {
        // DeviceTypeRef needs no cast here, since it is returned as an ObjectRef as it stands.
        return deviceTypeRef;
    }

    public ObjectRef getOwnerRef() {
        return (ObjectRef) ownerRef;
    }

    public ObjectRef getFileTypeRef() {
        return (ObjectRef) fileTypeRef;
    }

    public ObjectRef getHandleRef() {
        return (ObjectRef) handleRef;
    }

    public ObjectRef getValidatorRef() {
        return (ObjectRef) validatorRef;
    }

    public ObjectRef getMetadataRef() {
        return (ObjectRef) metadataRef;
    }
}

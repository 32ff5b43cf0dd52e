package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * A part that a device owns ({@link AbstractDeviceBase}): its mixer, its banks, its note input, ...
 */
public interface DevicePart {
    /**
     * The part is bound to the device that owns it, under the device's attribute that holds it; two
     * nulls unbind it, as its device lets go of it.
     */
    void bind(SchemaKey key, ObjectRef owner);
}

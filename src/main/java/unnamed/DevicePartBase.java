/*
 * Stores what bind receives, so getKey and getOwnerDevice report the latest binding. Binding again
 * overwrites it, and unbinding with nulls makes both getters return null.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * A part of a device that keeps the device it is bound to, and the attribute under which.
 */
public abstract class DevicePartBase extends ObjectRef implements DevicePart {
    private SchemaKey key;
    private ObjectRef owner;

    @Override
    public void bind(final SchemaKey key, final ObjectRef owner) {
        this.key = key;
        this.owner = owner;
    }

    /** @return the attribute of the device that holds the part, or null while it is not bound. */
    public SchemaKey getKey() {
        return key;
    }

    /** @return the device that owns the part, or null while it is not bound. */
    public ObjectRef getOwnerDevice() {
        return owner;
    }
}

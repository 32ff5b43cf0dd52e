/*
 * Records which device owns this automation part and under which attribute key, once bind has been
 * called.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * The automation part of a device, a facet of the theme as the device hands it out.
 */
public class Automation extends AutomationRef implements DevicePart {
    private SchemaKey key;
    private ObjectRef owner;

    @Override
    public void bind(final SchemaKey key, final ObjectRef owner) {
        // A later bind replaces both the key and the owner. Neither is checked for null.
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

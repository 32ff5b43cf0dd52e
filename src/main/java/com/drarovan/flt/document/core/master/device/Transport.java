/*
 * Lets a device part remember where it is attached. bind records the attribute key that holds it
 * and the owning device, and the getters return them until the next bind replaces both.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ObjectRef;

import unnamed.DevicePart;
import unnamed.SchemaKey;
import unnamed.TransportRef;

/**
 * The transport part of a device ({@link unnamed.AbstractDeviceBase}): the transport as the device's
 * controls reach it, a facet of the theme as the device hands it out. The document's own transport
 * is {@link unnamed.Transport}.
 */
public class Transport extends TransportRef implements DevicePart {
    private SchemaKey key;
    private ObjectRef owner;

    @Override
    public void bind(final SchemaKey key, final ObjectRef owner) {
        // Both fields are overwritten together, so a later bind moves the part, and passing nulls
        // returns it to the unbound state.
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

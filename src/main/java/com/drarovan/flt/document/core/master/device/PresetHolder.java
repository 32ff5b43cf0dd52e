/*
 * Serves as the base for devices that look presets up by id. Subclasses supply findItem, while the
 * base keeps the parent reference that setParent receives.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.flt.document.core.iface.InvalidPresetIdentifierException;
import com.drarovan.flt.document.core.iface.PresetItem;
import com.drarovan.ramona.core.ObjectRef;

import unnamed.Device;
import unnamed.ParentRef;

/**
 * A device that holds presets by id.
 */
public abstract class PresetHolder implements Device {
    private ObjectRef parent;

    /**
     * @return the preset of the id, or null if the holder has none of it.
     * @throws InvalidPresetIdentifierException if the id is not in the form of the holder's ids
     */
    public abstract PresetItem findItem(String id) throws InvalidPresetIdentifierException;

    @Override
    public ObjectRef getParent() {
        return parent;
    }

    @Override
    public void setParent(final ParentRef attribute, final ObjectRef parent) {
        // Only the reference is stored, replacing any earlier one; the ParentRef argument is not
        // used, and null is accepted.
        this.parent = parent;
    }
}

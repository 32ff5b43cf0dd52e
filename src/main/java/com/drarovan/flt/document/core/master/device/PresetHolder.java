package com.drarovan.flt.document.core.master.device;

import com.drarovan.flt.document.core.iface.InvalidPresetIdentifierException;
import com.drarovan.flt.document.core.iface.PresetItem;

import unnamed.Device;

/**
 * A device that holds presets by id.
 */
public abstract class PresetHolder implements Device {
    /**
     * @return the preset of the id, or null if the holder has none of it.
     * @throws InvalidPresetIdentifierException if the id is not in the form of the holder's ids
     */
    public abstract PresetItem findItem(String id) throws InvalidPresetIdentifierException;
}

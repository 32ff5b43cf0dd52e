package com.drarovan.flt.document.core.iface;

/**
 * A preset of a preset holder; one that holds presets in turn is a
 * {@link com.drarovan.flt.document.core.master.device.PresetContainer}.
 */
public interface PresetItem {
}

/*
 * Lists three kinds of plug-in device as enum values tied to DeviceTypeEnum. Each value reports
 * that type's id, uses its ordinal as its index, and keeps the EnumEntry bound to it once.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.EnumValue;

import unnamed.EnumEntry;

/**
 * What a plug-in does with signals: the values of {@link DeviceTypeEnum}, in index order.
 */
public enum PluginDeviceType implements EnumValue {
    /** It makes sound from notes. */
    INSTRUMENT,
    /** It changes sound. */
    AUDIO_EFFECT,
    /** It changes notes. */
    NOTE_EFFECT;

    private EnumEntry entry;

    @Override
    public int getTypeId() {
        return DeviceTypeEnum.instance.getId();
    }

    @Override
    public int getIndex() {
        // Reordering the constants changes every index: INSTRUMENT is 0, AUDIO_EFFECT 1,
        // NOTE_EFFECT 2.
        return ordinal();
    }

    @Override
    public EnumEntry getParameter() {
        return entry;
    }

    /**
     * Binds at most once.
     */
    public void setEntry(final EnumEntry entry) {
        assert entry != null;
        assert this.entry == null;
        this.entry = entry;
    }
}

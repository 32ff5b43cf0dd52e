/*
 * The load states of a plug-in device. Each constant's index is its ordinal, so the declaration
 * order must match the indices of PluginDeviceStateEnum. getParameter returns null until setEntry
 * has bound that constant's entry.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.PluginDeviceStateEnum;
import com.drarovan.ramona.core.EnumValue;

/**
 * Where a plug-in device stands with its plug-in: the values of {@link PluginDeviceStateEnum}, in index order.
 */
public enum PluginDeviceState implements EnumValue {
    /** No plug-in is loaded: the state of a new device. */
    NOT_LOADED,
    /** The host was asked to load the plug-in. */
    LOADING,
    /** The host loaded the plug-in. */
    LOADED,
    /** The host could not load the plug-in; the device says why. */
    FAILED,
    /** The host of the plug-in crashed. */
    CRASHED;

    private EnumEntry entry;

    @Override
    public int getTypeId() {
        return PluginDeviceStateEnum.instance.getId();
    }

    @Override
    public int getIndex() {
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
        // This is enforced only with assertions on; otherwise a second call replaces the entry.
        assert this.entry == null;
        this.entry = entry;
    }
}

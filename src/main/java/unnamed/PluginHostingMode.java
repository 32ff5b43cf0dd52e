/*
 * Two ways of running a plug-in: SHARED at index 0 and SEPARATE at 1. The index is the ordinal, so
 * reordering the constants changes their indices. getParameter is null until setEntry binds an
 * entry.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.PluginHostingModeType;
import com.drarovan.ramona.core.EnumValue;

/**
 * How the host runs a plug-in: the values of {@link PluginHostingModeType}, in index order.
 */
public enum PluginHostingMode implements EnumValue {
    /** In a process that it shares with other plug-ins. */
    SHARED,
    /** In a process of its own. */
    SEPARATE;

    private EnumEntry entry;

    @Override
    public int getTypeId() {
        return PluginHostingModeType.instance.getId();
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

/*
 * Lists the auto-suspend choices as an enum value of AutoSuspendEnum's type, each bound once to
 * its entry.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.AutoSuspendEnum;
import com.drarovan.ramona.core.EnumValue;

/**
 * When the engine suspends a plug-in that gets no signal: the values of {@link AutoSuspendEnum}, in index order.
 */
public enum AutoSuspendMode implements EnumValue {
    /** The plug-in always runs. */
    NEVER,
    /** The plug-in is suspended while it gets no signal. */
    ALWAYS,
    /** As the preferences say: the default. */
    AS_PREFERENCES;

    private EnumEntry entry;

    @Override
    public int getTypeId() {
        return AutoSuspendEnum.instance.getId();
    }

    @Override
    public int getIndex() {
        // The index is the declaration order. Reordering the constants would change the index that
        // every stored value maps to.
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
        // Both checks run only when assertions are enabled. Otherwise a second call replaces the
        // entry, and a null entry is accepted.
        assert this.entry == null;
        this.entry = entry;
    }
}

/*
 * Singleton attribute type named selection_mode whose values are the SelectionMode constants.
 * getEnumValues returns values(), which is a fresh array on each call, so a caller that changes it
 * cannot alter the enum's order.
 */
package unnamed;

import com.drarovan.ramona.core.EnumValue;

/**
 * The values of the selection mode ({@link SelectionMode}). It has no id of its own yet.
 */
public final class SelectionModeOptions extends EnumAttributeType {
    public static final SelectionModeOptions INSTANCE = new SelectionModeOptions();

    private SelectionModeOptions() {
        super("selection_mode", 0);
    }

    @Override
    public EnumValue[] getEnumValues() {
        return SelectionMode.values();
    }

    /** The values keep no entry. */
    @Override
    protected void bindEntry(final EnumEntry entry) {
    }
}

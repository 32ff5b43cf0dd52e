/*
 * Enum of selection modes. Each constant's type id comes from the SelectionModeOptions singleton
 * and its index is its ordinal, so OBJECT_SELECTION has index 0.
 */
package unnamed;

import com.drarovan.ramona.core.EnumValue;

/**
 * How an object is selected: the values of {@link SelectionModeOptions}, in index order.
 */
public enum SelectionMode implements EnumValue {
    OBJECT_SELECTION;

    @Override
    public int getTypeId() {
        return SelectionModeOptions.INSTANCE.getId();
    }

    @Override
    public int getIndex() {
        return ordinal();
    }
}

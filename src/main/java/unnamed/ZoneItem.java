/*
 * Wraps one play mode as an enum entry; getMode returns the value the entry holds.
 */
package unnamed;

import com.drarovan.ramona.core.EnumValue;

/**
 * The entry of a play mode of a zone logic.
 */
public class ZoneItem extends EnumEntry {
    ZoneItem(final EnumValue mode) {
        super(mode);
    }

    public EnumValue getMode() {
        return getEnumValue();
    }
}

package unnamed;

import com.drarovan.ramona.core.EnumValue;

/**
 * One value of an enum attribute type, as the type hands it to its value.
 */
public class EnumEntry {
    private final EnumValue value;

    EnumEntry(final EnumValue value) {
        this.value = value;
    }

    public EnumValue getEnumValue() {
        return value;
    }
}

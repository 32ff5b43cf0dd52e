/*
 * Wraps one enum value and builds descriptors that show its name.
 */
package unnamed;

import com.drarovan.ramona.core.EnumValue;

/**
 * One value of an enum attribute type, as the type hands it to its value.
 */
public class EnumEntry {
    private final EnumValue value;

    /**
     * Package-private: only same-package code, like the attribute types, makes entries.
     */
    EnumEntry(final EnumValue value) {
        this.value = value;
    }

    public EnumValue getEnumValue() {
        return value;
    }

    /**
     * Shows the value by its name, which is also the short name; it has no description.
     */
    public Descriptor descriptor() {
        // The name is read once and captured, so the descriptor returns the name as it was at this
        // call; each call builds a new descriptor.
        final String name = value.getName();
        return new Descriptor() {
            @Override
            public String getName() {
                return name;
            }

            @Override
            public String getShortName() {
                return name;
            }

            @Override
            public String getDescription() {
                return "";
            }
        };
    }
}

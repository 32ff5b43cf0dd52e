/*
 * An enum entry made only in this package, exposing its value as a mode and its descriptor.
 */
package unnamed;

import com.drarovan.ramona.core.EnumValue;

/**
 * The entry of a mode in an {@link EnumRegistry}.
 */
public class EnumBinding extends EnumEntry {
    EnumBinding(final EnumValue mode) {
        super(mode);
    }

    public EnumValue getMode() {
        return getEnumValue();
    }

    public Descriptor asDescriptor() {
        return descriptor();
    }
}

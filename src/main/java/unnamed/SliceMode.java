/*
 * An enum with no constants that still answers id 936, its ordinal as index, and binds an entry
 * once.
 */
package unnamed;

import com.drarovan.ramona.core.EnumValue;

/**
 * The values of the enum attribute type 936; each constant knows its entry once the type is made.
 */
public enum SliceMode implements EnumValue {
    ; // no file names a value of this type

    private EnumEntry entry;

    @Override
    public int getId() {
        return 936;
    }

    @Override
    public int getIndex() {
        return ordinal();
    }

    /**
     * Binds at most once.
     */
    public void configureEntry(final EnumEntry entry) {
        // Both checks run only with assertions enabled; without them a null or a second entry is
        // stored as given.
        assert entry != null;
        assert this.entry == null;
        this.entry = entry;
    }
}

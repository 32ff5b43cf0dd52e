/*
 * Enum whose one constant reports a fixed type id and its ordinal as index, and is bound once to
 * an enum entry.
 */
package unnamed;

import com.drarovan.ramona.core.EnumValue;

/**
 * The values of the enum attribute type 1697; each constant knows its entry once the type is made.
 */
public enum VerticalAlignment implements EnumValue {
    MIDDLE; // the one value that a file names

    private EnumEntry device;

    @Override
    public int getId() {
        return 1697;
    }

    @Override
    public int getIndex() {
        return ordinal();
    }

    /**
     * Binds at most once.
     */
    public void setDevice(final EnumEntry device) {
        assert device != null;
        // Both checks run only with assertions enabled; otherwise a null or second entry is stored
        // without complaint.
        assert this.device == null;
        this.device = device;
    }
}

/*
 * Declares no constants, so no value exists yet; any constant added would report the same fixed
 * type id and its ordinal as its index.
 */
package unnamed;

import com.drarovan.ramona.core.EnumValue;

/**
 * The values of the enum attribute type 3371; each constant knows its entry once the type is made.
 */
public enum NoteColorMode implements EnumValue {
    ; // no file names a value of this type

    private EnumEntry device;

    @Override
    public int getId() {
        return 3371;
    }

    @Override
    public int getIndex() {
        return ordinal();
    }

    /**
     * Binds at most once.
     */
    public void setDevice(final EnumEntry device) {
        // These checks run only with assertions enabled; without them, null is accepted and a
        // second call overwrites.
        assert device != null;
        assert this.device == null;
        this.device = device;
    }
}

/*
 * Keeps an atom's mode and value in two package-visible fields that stay null until first set; the
 * getters return whatever was last stored, with no copying or checking.
 */
package unnamed;

/**
 * The state of an atom, which its {@link AtomSetting} reads and writes by attribute id. Every
 * atom's state holds the atom mode (607) and the atom value (608).
 */
public abstract class SettingHolder extends SyncElementBase implements DeviceSlot {
    AtomModeValue atomMode;
    AtomValue atomValue;

    public AtomModeValue getAtomMode() {
        return atomMode;
    }

    public void updateAtomMode(final AtomModeValue value) {
        atomMode = value;
    }

    public AtomValue getAtomValue() {
        return atomValue;
    }

    public void setAtomValue(final AtomValue value) {
        atomValue = value;
    }
}

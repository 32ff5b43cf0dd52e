/*
 * Stores an element's setting in the cell attribute named by SETTING; getSettingValue casts it
 * back and throws if the attribute holds another type.
 */
package unnamed;

/**
 * A cell that is an element kept under a key, with the setting whose value it holds.
 */
public abstract class KeyedElementBase extends CellDescriptor {
    /** The attribute that holds the element's setting. */
    public static final String SETTING = "setting";

    /** @return the setting that the element holds, or null while none is set. */
    public SettingValue getSettingValue() {
        return (SettingValue) getAttribute(SETTING);
    }
}

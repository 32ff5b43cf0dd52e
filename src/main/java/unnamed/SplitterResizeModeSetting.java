package unnamed;

import com.drarovan.ramona.core.EnumValue;

/**
 * A single shared setting type for SplitterResizeMode, created in a static initializer under a
 * name and id 2353. It lists the enum's four constants and links each EnumEntry back to its
 * constant.
 */
public class SplitterResizeModeSetting extends EnumSettingType {
    public static final SplitterResizeModeSetting INSTANCE;
    
    static {
        INSTANCE = new SplitterResizeModeSetting();
    }
    
    private SplitterResizeModeSetting() {
        super("splitter_resize_mode", 2353);
    }
    
    /**
     * values() returns a new array on each call.
     */
    public SplitterResizeMode[] getValues() {
        return SplitterResizeMode.values();
    }
    
    /**
     * Casts the entry's enum value to SplitterResizeMode and passes it the entry, so a second call
     * for the same constant trips the set-once assertion.
     */
    @Override
    protected void applyTo(final EnumEntry parameter) {
        ((SplitterResizeMode)parameter.getEnumValue()).setParameter(parameter);
    }
    
    @Override
    public EnumValue[] getAllValues() {
        return this.getValues();
    }
}

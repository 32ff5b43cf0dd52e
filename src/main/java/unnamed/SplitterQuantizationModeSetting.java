package unnamed;

import com.drarovan.ramona.core.EnumValue;

/**
 * A single shared setting type for SplitterQuantizationMode, created in a static initializer under
 * a name and id 2352. It lists the enum's constants and links each EnumEntry back to its constant.
 */
public class SplitterQuantizationModeSetting extends EnumSettingType {
    public static final SplitterQuantizationModeSetting INSTANCE;
    
    static {
        INSTANCE = new SplitterQuantizationModeSetting();
    }
    
    private SplitterQuantizationModeSetting() {
        super("splitter_quantization_mode", 2352);
    }
    
    /**
     * values() returns a new array on each call, so callers may change it freely.
     */
    public SplitterQuantizationMode[] getValues() {
        return SplitterQuantizationMode.values();
    }
    
    /**
     * Casts the entry's enum value to SplitterQuantizationMode and passes it the entry, so a
     * second call for the same constant trips the set-once assertion.
     */
    @Override
    protected void applyTo(final EnumEntry parameter) {
        ((SplitterQuantizationMode)parameter.getEnumValue()).setParameter(parameter);
    }
    
    @Override
    public EnumValue[] getAllValues() {
        return this.getValues();
    }
}

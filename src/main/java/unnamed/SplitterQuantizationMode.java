/*
 * Defines three splitter quantization modes, numbered 0 to 2, each with a fixed non-empty name.
 * All of them report type id 2352 and one shared lookup path. Each constant later receives an
 * EnumEntry, which supplies its descriptor.
 */
package unnamed;

import com.drarovan.ramona.core.EnumValue;

public enum SplitterQuantizationMode implements EnumValue {
    NO_QUANTIZATION(0, "no_quantization"), 
    QUANTIZE_FIRST(1, "quantize_first"), 
    QUANTIZE_SECOND(2, "quantize_second");
    
    private final int value;
    private final String name;
    private EnumEntry parameter;
    
    private SplitterQuantizationMode(final int value, final String name) {
        assert name != null;
        assert !name.isEmpty();
        this.value = value;
        this.name = name;
    }
    
    @Override
    public int getValue() {
        return this.value;
    }
    
    @Override
    public String getName() {
        return this.name;
    }
    
    /**
     * This is the same id that SplitterQuantizationModeSetting passes to its super constructor, so
     * keep the two equal.
     */
    @Override
    public int getTypeId() {
        return 2352;
    }
    
    @Override
    public String getLookupPath() {
        return "splitter_widget.splitter_quantization_mode";
    }
    
    @Override
    public EnumEntry getParameter() {
        return this.parameter;
    }
    
    /**
     * Can be set only once per constant, with a non-null entry; a second call trips the assertion.
     */
    public void setParameter(final EnumEntry parameter) {
        assert parameter != null;
        assert this.parameter == null;
        this.parameter = parameter;
    }
    
    /**
     * Asserts that an entry was attached. With assertions off, a constant without an entry returns
     * null.
     */
    @Override
    public Descriptor toDescriptor() {
        assert this.parameter != null;
        return (this.parameter != null) ? this.parameter.descriptor() : null;
    }
}

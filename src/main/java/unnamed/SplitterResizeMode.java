/*
 * Defines four splitter resize modes, numbered 0 to 3. They choose whether the splitter sets the
 * first or second pane's size or its proportion. All of them report type id 2353 and one shared
 * lookup path. Each constant later receives an EnumEntry, which supplies its descriptor.
 */
package unnamed;

import com.drarovan.ramona.core.EnumValue;

public enum SplitterResizeMode implements EnumValue {
    SPLITTER_SETS_FIRST_SIZE(0, "splitter_sets_first_size"), 
    SPLITTER_SETS_SECOND_SIZE(1, "splitter_sets_second_size"), 
    SPLITTER_SETS_FIRST_PROPORTION(2, "splitter_sets_first_proportion"), 
    SPLITTER_SETS_SECOND_PROPORTION(3, "splitter_sets_second_proportion");
    
    private final int value;
    private final String name;
    private EnumEntry parameter;
    
    private SplitterResizeMode(final int value, final String name) {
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
     * This is the same id that SplitterResizeModeSetting passes to its super constructor, so keep
     * the two equal.
     */
    @Override
    public int getTypeId() {
        return 2353;
    }
    
    @Override
    public String getLookupPath() {
        return "splitter_widget.splitter_resize_mode";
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

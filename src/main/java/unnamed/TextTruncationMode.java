/*
 * Defines four truncation modes, each with a fixed int value and name, all sharing one resource id
 * and key. Each mode gets its `EnumBinding` later through `setBinding`, and `asDescriptor` reads
 * that binding.
 */
package unnamed;

import com.drarovan.ramona.core.EnumValue;

public enum TextTruncationMode implements EnumValue {
    NONE(0, "none"), LEFT(1, "left"), MIDDLE(2, "middle"), RIGHT(3, "right");

    private final int value;
    private final String name;
    private EnumBinding binding;

    TextTruncationMode(final int value, final String name) {
        assert name != null;
        assert !name.isEmpty();

        this.value = value;
        this.name = name;
    }

    @Override
    public int getValue() {
        return value;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getResourceId() {
        return 2131;
    }

    @Override
    public String getResourceKey() {
        return "base_widgets.text_truncation_mode";
    }

    @Override
    public EnumBinding getBinding() {
        return binding;
    }

    /**
     * A binding may be set only once per constant. With assertions on, a null argument or a second
     * call fails.
     */
    public void setBinding(final EnumBinding binding) {
        assert binding != null;
        assert this.binding == null;
        this.binding = binding;
    }

    @Override
    public Descriptor asDescriptor() {
        // With assertions off, a mode that has no binding yet returns null.
        assert binding != null;
        return binding != null ? binding.asDescriptor() : null;
    }
}

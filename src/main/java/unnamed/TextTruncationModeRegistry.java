/*
 * Registers the truncation modes under one name and resource id. `getOptions` returns all four
 * constants, and `applyMode` passes each binding to its own mode's `setBinding`.
 */
package unnamed;

import com.drarovan.ramona.core.EnumValue;

public class TextTruncationModeRegistry extends EnumRegistry {
    public static final TextTruncationModeRegistry INSTANCE = new TextTruncationModeRegistry();

    private TextTruncationModeRegistry() {
        super("text_truncation_mode", 2131);
    }

    public TextTruncationMode[] getModes() {
        return TextTruncationMode.values();
    }

    @Override
    protected void applyMode(final EnumBinding binding) {
        ((TextTruncationMode) binding.getMode()).setBinding(binding);
    }

    @Override
    public EnumValue[] getOptions() {
        return getModes();
    }
}

/*
 * A PresetFacet over each preset's category, whose root entry, named All Categories, stands for
 * every preset.
 */
package unnamed;

import java.util.List;
import java.util.function.Supplier;

/**
 * The categories of the stored presets.
 */
public class PresetCategories extends PresetFacet {
    public PresetCategories(final Supplier<List<PresetFile>> stored) {
        super("All Categories", PresetFile::getCategory, stored);
    }
}

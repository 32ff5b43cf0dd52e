/*
 * Immutable preset file with its creator and category, which PresetFacet lists read as fields.
 */
package unnamed;

import java.io.File;

/**
 * A preset stored in a file, with the creator and category that it was saved under.
 */
public class PresetFile {
    private final File file;
    private final String creator;
    private final String category;

    public PresetFile(final File file, final String creator, final String category) {
        this.file = file;
        this.creator = creator;
        this.category = category;
    }

    public File getFile() {
        return file;
    }

    /** The file's name without its extension. */
    public String getName() {
        final String name = file.getName();
        final int dot = name.lastIndexOf('.');
        // dot > 0 keeps names that start with a dot whole: .hidden stays .hidden, bass.preset
        // gives bass, and a.b.c gives a.b.
        return dot > 0 ? name.substring(0, dot) : name;
    }

    public String getCreator() {
        return creator;
    }

    public String getCategory() {
        return category;
    }
}

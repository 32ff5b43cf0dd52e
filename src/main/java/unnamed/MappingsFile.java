/*
 * Names the entry after its file through library.toName, so a file keys.json gives the name keys.
 */
package unnamed;

import java.io.File;

/**
 * An entry of a library that the user saved: its name is that of its file.
 */
public class MappingsFile extends MappingsEntry {

    public MappingsFile(final MappingsLibrary library, final File file, final boolean editable) {
        super(library.toName(file), file, editable);
    }
}

/*
 * Describes an audio file format by its name, file extensions and MIME types, and lists the
 * extensions as the names it answers to.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * A format of audio files: its name, the extensions and MIME types of its files.
 */
public abstract class AudioFileFormat {

    public abstract String getName();

    public abstract String[] getExtensions();

    public abstract String[] getMimeTypes();

    /**
     * Adds the names that the format answers to: its extensions.
     */
    protected void addNames(List array) {
        // Appends every extension in array order and keeps any duplicates already in the list. A
        // null array makes Collections.addAll throw.
        Collections.addAll(array, getExtensions());
    }
}

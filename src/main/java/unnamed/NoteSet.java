/*
 * Immutable holder of the settings shared by one source's notes; a null is stored unchecked.
 */
package unnamed;

/**
 * The notes of one source, under that source's settings.
 */
public class NoteSet {
    private final NoteSettings settings;

    public NoteSet(final NoteSettings settings) {
        this.settings = settings;
    }

    public NoteSettings getSettings() {
        return settings;
    }
}

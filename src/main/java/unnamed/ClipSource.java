/*
 * A Source for a clip file path. Its NoteLookup is made with the source and always returned as the
 * same instance, so all users of this source share its notes.
 */
package unnamed;

/**
 * The source that a clip plays: a file and the notes read from it.
 */
public class ClipSource implements Source {
    private final String path;
    private final NoteLookup noteLookup = new NoteLookup();

    public ClipSource(final String path) {
        this.path = path;
    }

    @Override
    public String getPath() {
        return path;
    }

    public NoteLookup getNoteLookup() {
        return noteLookup;
    }
}

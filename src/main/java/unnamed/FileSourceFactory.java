/*
 * Base for factories that build file sources. Each instance carries a fixed name, and a subclass
 * turns a path, together with the core context, file store and prison yard, into a source.
 */
package unnamed;

/**
 * Makes the file sources of one kind, which a path names, e.g. "dir" for the files of a folder.
 */
public abstract class FileSourceFactory {
    private final String name;

    protected FileSourceFactory(final String name) {
        this.name = name;
    }

    /** @return the name of the kind of source that the factory makes. */
    public String getName() {
        return name;
    }

    /** @return the source of the files that the path names. */
    public abstract FileSource createFileSource(CoreContext core, FileStore fileStore, String path, PrisonYard prisonYard);
}

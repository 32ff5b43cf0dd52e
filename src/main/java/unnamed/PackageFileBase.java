/*
 * Tracks whether a browser file type has finished its set-up. initialize clears the flag and
 * finishInit sets it, so isInitialized is true only between a finishInit and the next initialize.
 * Subclasses supply the kind, the folder flag and the icon path, and override createNode to make
 * entries.
 */
package unnamed;

import java.io.File;

/**
 * A browser file type that is set up with its extension and file, then finished.
 */
public abstract class PackageFileBase {

    private boolean initialized;

    /**
     * Starts the type's set-up with its extension, file and callback; {@link #finishInit()}
     * ends it. No file reads the values back or shows what the two flags switch, so none is kept.
     */
    protected void initialize(final String ext, final File file, final boolean flag1, final boolean flag2,
            final PackageCallback callback) {
        // Starting set-up again clears the flag, so isInitialized stays false until finishInit
        // runs once more.
        initialized = false;
    }

    /** Marks the type initialized, after {@link #initialize}. */
    protected void finishInit() {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public abstract Kind getKind();

    /**
     * @return the entry of the given type for a name under a path.
     * @throws IllegalArgumentException for a type this file type does not make.
     */
    public BrowserEntry createNode(final EntryPath parent, final String name, final int type) {
        // Every type is refused here, and the message carries the type number; only an override
        // makes entries.
        throw new IllegalArgumentException("no entry of type " + type);
    }

    public abstract boolean isFolder();

    public abstract String getIconPath();
}

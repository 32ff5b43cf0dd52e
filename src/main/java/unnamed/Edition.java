/*
 * Lists the editions, each with the name shown to the user; STUDIO is the only one.
 */
package unnamed;

/**
 * The editions of the program.
 */
public enum Edition {
    STUDIO("Drarovan Studio");

    private final String displayName;

    Edition(final String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }
}

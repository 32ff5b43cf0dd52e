/*
 * Holds the resource path of one icon, fixed at construction and returned unchanged.
 */
package unnamed;

/**
 * An icon of the program and the resource that holds it.
 */
public class IconEntry {
    private final String resource;

    public IconEntry(final String resource) {
        this.resource = resource;
    }

    /** @return the resource path, from the root of the class path. */
    public String getResource() {
        return resource;
    }
}

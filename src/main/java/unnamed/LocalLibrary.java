/*
 * Holds the fixed kind id of folders in the local library; the class cannot be instantiated.
 */
package unnamed;

/**
 * The library on this computer: the folders that it is kept in are of its kind.
 */
public final class LocalLibrary {
    private static final String ID = "local";

    private LocalLibrary() {
    }

    /** The kind of the folders of the local library. */
    public static String getId() {
        return ID;
    }
}

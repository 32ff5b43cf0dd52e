/*
 * Named, fixed set of browser content kinds. The private constructor keeps FILES the only
 * instance, so kinds compare by identity.
 */
package unnamed;

/**
 * What a sub-browser of the browser lists, e.g. the files of a library folder; each kind is one
 * instance.
 */
public final class ContentType {
    /** The files of a library folder. */
    public static final ContentType FILES = new ContentType("files");

    private final String name;

    private ContentType(final String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}

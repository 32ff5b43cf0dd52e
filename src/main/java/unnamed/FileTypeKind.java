/*
 * Single shared instance, created with the name "file_type" and 0.
 */
package unnamed;

/**
 * The type of the file types that a device search filters by.
 */
public class FileTypeKind extends AbstractPreferences {
    public static final FileTypeKind INSTANCE = new FileTypeKind();

    private FileTypeKind() {
        super("file_type", 0);
    }
}

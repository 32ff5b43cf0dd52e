package unnamed;

/**
 * The file type that a device search filters by.
 */
public interface FileTypeRef {
}

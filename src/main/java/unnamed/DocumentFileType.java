package unnamed;

/**
 * A {@link FileType} of the program's documents.
 */
public interface DocumentFileType {
}

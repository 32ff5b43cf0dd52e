package unnamed;

/**
 * A file type together with whether it is a folder: equal keys name the same kind of entry.
 */
public record FileTypeKey(int fileType, boolean folder) {
}

package unnamed;

/**
 * Where the program keeps the files that its file sources hand out.
 */
public class FileStore {
}

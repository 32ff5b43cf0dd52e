/*
 * Singleton factory registered under the key "dir". It builds directory-backed file sources from a
 * path, but returns the empty source when the path string is empty.
 */
package unnamed;

public class DirectoryFileSourceFactory extends FileSourceFactory {

    private static final DirectoryFileSourceFactory INSTANCE = new DirectoryFileSourceFactory();

    public static DirectoryFileSourceFactory getInstance() {
        return INSTANCE;
    }

    private DirectoryFileSourceFactory() {
        super("dir");
    }

    @Override
    public FileSource createFileSource(CoreContext core, FileStore fileStore, String path, PrisonYard prisonYard) {
        // An empty path yields FileSources.empty() instead of a DirectoryFileSource; a null path
        // would throw at isEmpty.
        return path.isEmpty() ? FileSources.empty() : new DirectoryFileSource(path, core, prisonYard);
    }
}

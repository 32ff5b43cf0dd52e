/*
 * Serves a folder's files from a search index stored as .library-index inside that folder. The
 * constructor scans the folder once, and getFiles then reads the list held by the index.
 */
package unnamed;

import java.io.File;
import java.util.List;

import com.drarovan.ramona.core.ObjectRef;

/**
 * The files of a library folder, as the folder's search index holds them; the index is kept in
 * the folder and scanned anew when the source is made.
 */
public class DirectoryFileSource implements FileSource {
    /**
     * The file name is the same in every folder, so each library folder keeps its own index.
     */
    static final String INDEX_NAME = ".library-index";

    private final LibraryLocation location;

    public DirectoryFileSource(final String path, final CoreContext core, final PrisonYard prisonYard) {
        final File folder = new File(path);
        location = new LibraryLocation(folder, new File(folder, INDEX_NAME), new IndexContext(), new IndexSettings(null));
        // A full rescan runs at every construction, before getFiles can be used.
        location.reindex(true);
    }

    public LibraryLocation getLocation() {
        return location;
    }

    @Override
    public List<File> getFiles() {
        return location.getIndex().getFiles();
    }

    /** Takes no effect: the source does not keep what holds it. */
    @Override
    public void setParent(final ParentRef attribute, final ObjectRef parent) {
    }
}

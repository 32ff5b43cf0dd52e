package unnamed;

import java.io.File;
import java.util.List;

/**
 * A source of files that an attribute of a property owner holds: it knows its owner.
 */
public interface FileSource extends FileSourceRef, ChildModule {
    /** @return the files that the source holds. */
    List<File> getFiles();
}

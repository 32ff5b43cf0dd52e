/*
 * Holds one shared file source that contains no files and records no parent.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.ObjectRef;

/**
 * The plain file sources.
 */
public final class FileSources {
    private static final FileSource EMPTY = new FileSource() {
        @Override
        public void setParent(final ParentRef attribute, final ObjectRef parent) {
        }

        @Override
        public List<java.io.File> getFiles() {
            // List.of() is unmodifiable, so adding to the returned list throws
            // UnsupportedOperationException.
            return List.of();
        }
    };

    private FileSources() {
    }

    /** @return the source that holds no file. */
    public static FileSource empty() {
        return EMPTY;
    }
}

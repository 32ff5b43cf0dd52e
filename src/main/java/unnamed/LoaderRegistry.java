/*
 * Maps a URI to a content loader by its scheme; only file URIs with a path get one.
 */
package unnamed;

import java.io.File;
import java.net.URI;

/**
 * Finds the loader for a URI by its scheme: this build reads files ({@code file:}).
 */
public class LoaderRegistry {
    /** @return the loader of the URI, or null where no loader reads its scheme. */
    public ContentLoader findLoader(final URI uri) {
        if ("file".equalsIgnoreCase(uri.getScheme()) && uri.getPath() != null) {
            // getPath is the decoded path, so %20 in the URI becomes a space in the file name.
            return ContentLoader.forFile(new File(uri.getPath()));
        }
        return null;
    }
}

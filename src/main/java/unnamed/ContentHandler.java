/*
 * Turns loaded bytes into content with a render context, and frees that content when it is no
 * longer shown.
 */
package unnamed;

import com.drarovan.graphics.RenderContext;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;

/**
 * Makes content of a kind from the bytes loaded from a URI, and lets it go when it is no longer
 * shown.
 */
public interface ContentHandler {
    /** Runs on a worker thread. */
    Object load(InputStream stream, URI uri, RenderContext context) throws IOException;

    /**
     * Receives content that load returned.
     */
    void release(Object content);
}

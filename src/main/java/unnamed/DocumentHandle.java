/*
 * Wraps a document core fixed at construction, so widgets get the same core for the whole life of
 * the handle.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentCore;

/**
 * A reference to an open document, by which widgets reach its core.
 */
public class DocumentHandle {
    private final DocumentCore core;

    public DocumentHandle(final DocumentCore core) {
        this.core = core;
    }

    public DocumentCore getCore() {
        return core;
    }
}

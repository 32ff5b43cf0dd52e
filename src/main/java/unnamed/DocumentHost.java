/*
 * Reports whether a host is available to run the document.
 */
package unnamed;

/**
 * What runs a document for an editor: the editor plays nothing while it is unavailable.
 */
public interface DocumentHost {
    boolean isAvailable();
}

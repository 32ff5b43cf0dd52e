/*
 * Abstract handle provider: isReady reports readiness, getSource and getHandle give the source and
 * its handle, and copy yields another adapter.
 */
package unnamed;

/**
 * Gives the handle of a source once it is ready.
 */
public abstract class SourceAdapter {
    public abstract SourceAdapter copy();

    public abstract boolean isReady();

    public abstract HandleSource getSource();

    public abstract Handle getHandle();
}

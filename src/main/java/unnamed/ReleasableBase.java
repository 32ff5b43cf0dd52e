package unnamed;

/**
 * An object that frees what it holds when it is released: the base part first, then its own resources.
 */
public abstract class ReleasableBase {
    /** Frees what the base holds; it holds nothing of its own. */
    protected void releaseBase() {
    }

    /** Frees the resources of the subclass. */
    protected abstract void releaseResources();
}

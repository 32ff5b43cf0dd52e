/*
 * A mutable option set for loaders; caching starts off, since a boolean field defaults to false.
 */
package unnamed;

/**
 * How a loader loads: whether it may answer that the bytes held already are current.
 */
public class LoadOptions {
    private boolean cacheEnabled;

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public void setCacheEnabled(final boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
    }
}

/*
 * Receives loaded contents one id at a time and then a final finished call. A cancel flag can be
 * set from any thread for the loader to check.
 */
package unnamed;

/**
 * Takes the contents that a repository loads for it, until it is cancelled.
 */
public abstract class LoadCallback {
    /**
     * Volatile, so a cancel from one thread is seen by a loader that checks from another.
     */
    private volatile boolean cancelled;

    /** The content behind the id came; null where there is none. */
    protected abstract void loaded(String id, Object content);

    /** All the contents that were asked for came. */
    protected void finished() {
    }

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}

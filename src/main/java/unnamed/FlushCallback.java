package unnamed;

/**
 * Receives, on the UI thread, the items that a flush of a {@link FlushHost} hands over.
 */
public interface FlushCallback
{
    /**
     * One item, in the order in which it was posted to the host.
     */
    void flushed(Object item);
}

/*
 * Base for proxies that pass a document value to a controller's callback: subclasses name the
 * class they accept and start and stop following a source. Each callback call goes through
 * queueCallback, which hands it to the observer context's queue.
 */
package unnamed;

/**
 * Publishes a value of the document object that a controller observes, through the controller's
 * callback, which is called on the control surface thread.
 */
public abstract class ValueProxy<T> {
    private final ObserverContext mContext;
    protected final Object mCallback;

    protected ValueProxy(final ObserverContext context, final Object callback) {
        this.mContext = context;
        this.mCallback = callback;
    }

    /** The class of the objects whose value this proxy publishes. */
    public abstract Class<T> getObjectClass();

    /** Publishes the source's value and follows its changes. */
    public abstract void connectTo(T source);

    /** Stops following the source. */
    public abstract void disconnectFrom(T source);

    /** Calls the callback on the control surface thread. */
    protected void queueCallback(final Runnable call) {
        mContext.queue(call);
    }
}

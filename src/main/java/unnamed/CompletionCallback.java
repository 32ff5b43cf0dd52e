/*
 * Receives either the result when work completes or the cause when it fails.
 */
package unnamed;

/**
 * Told how a piece of work ended: with its result, or with what made it fail.
 */
public interface CompletionCallback {
    void completed(Object result);

    void failed(Throwable cause);
}

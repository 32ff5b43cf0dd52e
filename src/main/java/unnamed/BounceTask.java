/*
 * Startable render task; start is its only operation.
 */
package unnamed;

/**
 * The render of the content of a range into audio, which runs once started.
 */
public interface BounceTask {
    void start();
}

/*
 * A callback with no arguments, run when something occurs.
 */
package unnamed;

/**
 * Told that an event occurred, without its details.
 */
public interface EventTarget {
    void onEvent();
}

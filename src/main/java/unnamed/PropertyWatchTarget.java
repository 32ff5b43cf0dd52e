/*
 * A single callback, run before a watched property changes.
 */
package unnamed;

/**
 * Is told that a property that it watches is about to change.
 */
public interface PropertyWatchTarget {
    void onWatchedPropertyChanging();
}

/*
 * A callback that receives only the source of each event.
 */
package unnamed;

/**
 * Told of every event that a source sends.
 */
public interface ChangeListener {
    void eventOccurred(Object source);
}

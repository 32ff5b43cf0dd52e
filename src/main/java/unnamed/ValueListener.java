/*
 * Declares a single callback that receives an event of the listener's type.
 */
package unnamed;

/**
 * Told of an event, mostly a {@link com.drarovan.ramona.core.ValueChangeEvent}.
 */
public interface ValueListener<E> {
    void eventOccurred(E event);
}

/*
 * Narrows a value listener to parameter events and declares the one callback.
 */
package unnamed;

/**
 * Told when a parameter changes: a value listener under the name that parameters give it.
 */
public interface ParamListener<E> extends ValueListener<E> {
    void eventOccurred(E event);
}

package unnamed;

/**
 * Told when a parameter changes.
 */
public interface ParamListener<E> {
    void eventOccurred(E event);
}

package unnamed;

/**
 * The type of an element, under the name by which the generated code hands it out as the state
 * of its objects.
 */
public interface State {
    /** A view that shows an object of the state begins to; a type keeps nothing for it. */
    default void activate() {
    }

    /** A view that showed an object of the state no longer does. */
    default void deactivate() {
    }
}

package unnamed;

/**
 * An object whose type calls its actions by id.
 */
public interface ActionTarget {
}

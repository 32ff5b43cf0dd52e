package unnamed;

/**
 * An object whose actions its type calls by id, with the arguments of the call.
 */
public interface MethodTarget {
}

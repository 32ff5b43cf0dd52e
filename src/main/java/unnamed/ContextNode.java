package unnamed;

/**
 * An object of the model that a context holds: it knows its type and how its type hands it out.
 */
public interface ContextNode {
}

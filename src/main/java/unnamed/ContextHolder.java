package unnamed;

/**
 * The type of an object as the object's views hand it out: what holds the object's context.
 */
public interface ContextHolder {
}

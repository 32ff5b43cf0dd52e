package unnamed;

/**
 * The type of an object as its bindings see it.
 */
public interface BindingType {
}

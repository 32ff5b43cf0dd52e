package unnamed;

/**
 * The descriptor of a type of object: what widgets, parameters, elements and editors give as their type.
 */
public interface TypeDescriptor {
}

package unnamed;

/**
 * The value of a container node.
 */
public interface ContainerValue extends ValueBase {
}

package unnamed;

/**
 * The type of a node, as the node hands out what makes it.
 */
public interface FactoryProvider {
}

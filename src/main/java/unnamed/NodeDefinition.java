package unnamed;

/**
 * The type of an object, under the name by which nodes hand it out.
 */
public interface NodeDefinition {
}

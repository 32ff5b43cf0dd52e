package unnamed;

/**
 * The type of a node container, under the name by which the generated code hands it out.
 */
public interface NodeContainerType {
}

package unnamed;

/**
 * The class of a node, under the name by which the generated code hands it out.
 */
public interface ContainerClass {
}

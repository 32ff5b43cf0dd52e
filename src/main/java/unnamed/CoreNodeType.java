package unnamed;

/**
 * The type of a node of the object model, as the generated code hands it out.
 */
public interface CoreNodeType {
}

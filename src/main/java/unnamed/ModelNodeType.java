package unnamed;

/**
 * The type of a node of a document's model, as the generated code hands it out.
 */
public interface ModelNodeType {
}

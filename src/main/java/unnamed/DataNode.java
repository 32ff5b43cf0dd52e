package unnamed;

/**
 * A node of a document's model that a parent holds, whose values are read and stored by attribute
 * id.
 */
public class DataNode extends ChildNode {
}

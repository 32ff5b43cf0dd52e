package unnamed;

/**
 * A node of a document's model that a parent holds, whose values are read and stored by attribute
 * id.
 */
public class DataNode extends ChildNode {
    /** Whether the calling thread may read and change the node now. */
    public boolean isAccessAllowed() {
        return isAccessible();
    }
}

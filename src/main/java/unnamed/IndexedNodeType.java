/*
 * One shared instance serves as both view descriptor and indexed element type, and getStateClass
 * tells users of the type that its state objects are IndexedNode.
 */
package unnamed;

/**
 * The type of the indexed views; its objects are {@link IndexedNode}s.
 */
public class IndexedNodeType extends IndexedNodeBaseType implements ViewDescriptor, IndexedElementType {
    public static final IndexedNodeType INSTANCE = new IndexedNodeType("indexed_node", 0);

    protected IndexedNodeType(final String name, final int id) {
        super(name, id);
    }

    @Override
    public Class getStateClass() {
        return IndexedNode.class;
    }
}

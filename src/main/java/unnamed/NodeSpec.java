/*
 * Singleton type registered as "node_model" with id 0; getStateClass reports NodeModel as the
 * class of its states.
 */
package unnamed;

/**
 * The type that every {@link NodeModel} shares, under the names by which it hands it out.
 */
public final class NodeSpec extends AtomSetting implements NodeParams, ContextHolder {
    public static final NodeSpec INSTANCE = new NodeSpec();

    private NodeSpec() {
        super("node_model", 0);
    }

    @Override
    public Class getStateClass() {
        return NodeModel.class;
    }
}

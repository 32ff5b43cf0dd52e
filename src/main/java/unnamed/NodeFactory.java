/*
 * Single shared type object: the private constructor registers it as "device_chain_node" with id
 * 0, and one slots setting serves every node of the type.
 */
package unnamed;

/**
 * The type of the nodes of device chains. A node reaches the chain nested in it through the
 * type's {@link #slotsRef() slots} attribute.
 */
public class NodeFactory extends EditorProperty implements RootInfo {
    public static final NodeFactory instance = new NodeFactory();

    /**
     * Built once for the only instance, with strong reference strength, so every node reaches its
     * nested chain through this same setting.
     */
    private final BufferSetting slots =
            new BufferSetting("slots", 1, this, null, ReferenceStrength.STRONG, null, true, 0);

    private NodeFactory() {
        super("device_chain_node", 0);
    }

    /** @return the node as the type hands it out: here, the node itself. */
    public ChainNode create(final ChainNode node) {
        return node;
    }

    /** @return the attribute that holds the chain nested in a node. */
    public BufferSetting slotsRef() {
        return slots;
    }
}

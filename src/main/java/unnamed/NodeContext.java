package unnamed;

/**
 * The type of a node of the mixer, as its nodes give it out. Root nodes share {@link #INSTANCE};
 * a channel has its own ({@link ChannelContext}).
 */
public class NodeContext extends ObjectContext implements NodeInfo, ContextView, NodeBinding {
    public static final NodeContext INSTANCE = new NodeContext("node", 0);

    protected NodeContext(final String name, final int id) {
        super(name, id);
    }

    /** @return the type's place, its id, as an attribute's is its id. */
    @Override
    public int getIndex() {
        return getId();
    }
}

package unnamed;

/**
 * A node of a model, as {@link AbstractModelNode} hands it out.
 */
public abstract class NodeModel extends AbstractModelNode implements SlottedNode, DeviceSlot {
}

package unnamed;

/**
 * A node that holds the layers of a target; {@link AbstractLayerHolder} keeps the target. As a
 * node of the model its subclasses give its bar and duration.
 */
public abstract class LayerHolder extends AbstractLayerHolder implements ComponentNode, StructureNode, ModelNode {
}

package unnamed;

/**
 * A strip of the mixer as a node of the document's model.
 */
public abstract class MixerStripNode extends DataNode {
}

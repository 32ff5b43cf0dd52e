package unnamed;

/**
 * The aux channel of a composite node.
 */
public abstract class AuxChannelNode extends SubNode implements AuxChannel {
}

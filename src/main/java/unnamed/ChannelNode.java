package unnamed;

/**
 * A channel as its type hands it out: the class of the concrete channels.
 */
public abstract class ChannelNode extends AbstractChannel {
}

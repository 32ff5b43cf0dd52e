package unnamed;

/**
 * The input routing of a channel, which the channel holds under one of its links.
 */
public interface InputRouting extends InputRoutingBase, ChildModule {
}

package unnamed;

/**
 * The output routing of a channel, which the channel holds under one of its links.
 */
public interface OutputRouting extends OutputRoutingBase, ChildModule {
}

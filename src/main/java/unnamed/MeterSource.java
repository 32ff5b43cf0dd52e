package unnamed;

/**
 * The meter source of a channel, which the channel holds under one of its links.
 */
public interface MeterSource extends MeterSourceBase, ChildModule {
}

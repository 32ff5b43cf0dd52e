package unnamed;

/**
 * The source slot of a channel, which the channel holds under one of its links.
 */
public interface SourceSlot extends SourceSlotBase, ChildModule {
}

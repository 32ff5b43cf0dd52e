package unnamed;

/**
 * The target slot of a channel, which the channel holds under one of its links.
 */
public interface TargetSlot extends TargetSlotBase, ChildModule {
}

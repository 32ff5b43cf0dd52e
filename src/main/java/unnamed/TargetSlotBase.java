package unnamed;

/**
 * A target slot, as a channel takes it.
 */
public interface TargetSlotBase {
}

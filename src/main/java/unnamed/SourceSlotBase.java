package unnamed;

/**
 * A source slot, as a channel takes it.
 */
public interface SourceSlotBase {
}

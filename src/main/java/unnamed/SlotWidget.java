package unnamed;

/**
 * A widget that stands in one slot of a grid of slots.
 */
public abstract class SlotWidget extends ImageWidget {
}

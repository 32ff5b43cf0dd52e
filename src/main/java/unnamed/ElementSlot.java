package unnamed;

/**
 * An element as the content of a slot.
 */
public interface ElementSlot {
}

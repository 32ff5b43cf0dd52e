package unnamed;

/**
 * A node that sits in a slot.
 */
public interface SlottedNode {
}

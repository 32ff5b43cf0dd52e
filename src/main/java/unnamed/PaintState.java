/*
 * Exposes a single colour, the owner's, which an item's painting follows.
 */
package unnamed;

/**
 * What an item is painted in: the colour of its owner.
 */
public interface PaintState {
    Color getOwner();
}

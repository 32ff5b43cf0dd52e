package unnamed;

/**
 * What an item's painter paints below or above it.
 */
public class ItemPaintContext {
}

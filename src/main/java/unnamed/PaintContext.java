package unnamed;

/**
 * What a painter paints below or above its items.
 */
public class PaintContext {
}

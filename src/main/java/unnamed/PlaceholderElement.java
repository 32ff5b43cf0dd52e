/*
 * Exposes only the renderer that draws the placeholder.
 */
package unnamed;

/**
 * An element that stands in for content not yet there; it is drawn by its renderer.
 */
public interface PlaceholderElement {
    LineRenderer getRenderer();
}

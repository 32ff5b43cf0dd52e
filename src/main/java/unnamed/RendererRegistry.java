package unnamed;

/**
 * Where the renderers of a timeline's elements are found.
 */
public interface RendererRegistry {
}

package unnamed;

/**
 * Something that a timeline draws.
 */
public interface Renderer {
}

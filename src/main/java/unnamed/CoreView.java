package unnamed;

/**
 * A node of the object model as the core sees it.
 */
public interface CoreView {
}

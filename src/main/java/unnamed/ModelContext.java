package unnamed;

/**
 * The type of a node as the editors that it opens see it.
 */
public interface ModelContext {
}

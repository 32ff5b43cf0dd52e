package unnamed;

/**
 * The type of a node of the mixer, as its nodes give it out.
 */
public interface NodeContext {
}

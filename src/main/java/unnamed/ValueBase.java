package unnamed;

/**
 * A value that a node holds.
 */
public interface ValueBase {
}

package unnamed;

/**
 * A node that holds markers; marker sources extend it.
 */
public interface MarkerNode {
}

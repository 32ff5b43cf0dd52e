package unnamed;

/**
 * Where a node's items come from, as the node's handlers take it.
 */
public interface NodeItemSource extends ItemSource {
}

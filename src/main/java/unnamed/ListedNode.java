package unnamed;

/**
 * A node that stands in a list of its parent, as the generated code hands it out.
 */
public interface ListedNode {
}

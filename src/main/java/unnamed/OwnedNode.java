package unnamed;

/**
 * A node that a parent owns, as the generated code hands it out.
 */
public interface OwnedNode {
}

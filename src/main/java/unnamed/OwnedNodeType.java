package unnamed;

/**
 * The type of an {@link OwnedNode}, as the generated code hands it out.
 */
public interface OwnedNodeType {
}

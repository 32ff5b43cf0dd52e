package unnamed;

/**
 * The type of a {@link ChildNode}, as the generated code hands it out.
 */
public interface ChildNodeType {
}

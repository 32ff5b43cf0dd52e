package unnamed;

/**
 * The type of a node that holds a value, as the generated code hands it out.
 */
public interface ValueNodeType {
}

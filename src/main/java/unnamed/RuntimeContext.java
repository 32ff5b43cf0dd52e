package unnamed;

/**
 * The type of a parameter node, under the name by which the generated code asks for it.
 */
public interface RuntimeContext {
}

package unnamed;

/**
 * The type of a node whose values can be observed, as the generated code hands it out.
 */
public interface ObservableNodeType {
}

package unnamed;

/**
 * A parameter with the active, visible and armed flags of {@link BooleanParameter}, as its
 * registry hands it out.
 */
public abstract class ParameterNode extends BooleanParameter implements ValueNode, ObservableNode {
}

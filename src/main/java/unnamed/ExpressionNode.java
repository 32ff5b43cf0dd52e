package unnamed;

/**
 * A node of an expression.
 */
public interface ExpressionNode {
}

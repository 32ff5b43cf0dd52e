package unnamed;

/**
 * A node that holds a value in a list of its parent; {@link AbstractBaseNode2} gives its type and
 * copies, its subclasses the value.
 */
public abstract class BaseNode2 extends AbstractBaseNode2 implements ListedNode, OwnedNode, ValueNode {
}

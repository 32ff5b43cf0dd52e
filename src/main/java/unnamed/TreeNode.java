package unnamed;

/**
 * A node of the tree of the object model.
 */
public interface TreeNode extends com.drarovan.ramona.core.CoreNode {
}

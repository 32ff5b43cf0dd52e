/*
 * Concrete container node that runs init and then initialize when it is made, before any caller
 * sees it.
 */
package unnamed;

/**
 * A container node: {@link AbstractContainer2} with its value, enabled flag and children.
 */
public class ContainerNode extends AbstractContainer2 implements SourceNode, TargetNode, TreeNode, RootNode {
    public ContainerNode() {
        init();
        initialize();
    }
}

package unnamed;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/**
 * A root node hands itself out through the shared node type, and that type under its views; a
 * root node of another class fails the cast.
 */
class AbstractRootNodeTest {

    static class Root extends NodeHandle {
    }

    static class Stranger extends AbstractRootNode {
    }

    @Test
    void handsOutItselfAndTheSharedType() {
        Root root = new Root();
        assertSame(root, root.getNodeBase());
        assertSame(root, root.getNodeRef());
        assertSame(root, root.getObjectRef());
        assertSame(root, root.clone());
        assertSame(NodeContext.INSTANCE, root.getNodeInfo());
        assertSame(NodeContext.INSTANCE, root.getContextView());
        assertSame(NodeContext.INSTANCE, root.getPropertyHolder());
        assertThrows(ClassCastException.class, () -> new Stranger().getCoreNode());
    }
}

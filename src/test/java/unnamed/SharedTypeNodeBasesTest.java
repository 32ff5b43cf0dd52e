/*
 * Defines minimal subclasses of several node bases, plus "stranger" classes that share an ancestor
 * with them but not the node class. For each base, the as/copy/clone accessors return the node
 * itself and the type accessors all return one shared singleton. On a stranger, the accessor's
 * cast throws ClassCastException. NodeView and LaneCellView differ: their copy methods return a
 * new instance of the same class that carries the attributes.
 */
package unnamed;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/**
 * The node bases hand their node out as itself, through the type that their nodes share,
 * and that type under its views; a node of another class fails the cast.
 */
class SharedTypeNodeBasesTest {

    static class Root extends NodeHandle {
    }

    static class RootStranger extends AbstractRootNode {
    }

    /**
     * Concrete serves both the concrete and the typed test, so one class is both a ConcreteNode
     * and a typed node. Its abstract members return fixed values, and matches compares identity,
     * so a node matches only itself.
     */
    static class Concrete extends ConcreteNode {
        @Override
        public int getBeatsPerBar() {
            return 4;
        }

        @Override
        public int getDuration() {
            return 0;
        }

        @Override
        public boolean matches(final ValueNode other) {
            return other == this;
        }

        @Override
        public double getValue() {
            return 0;
        }

        @Override
        public boolean isAccessAllowed() {
            return true;
        }
    }

    /**
     * ConcreteStranger extends AbstractNodeBase without being a ConcreteNode, which is what makes
     * copyObject's cast fail.
     */
    static class ConcreteStranger extends AbstractNodeBase {
    }

    static class TypedStranger extends TypedViewBase {
    }

    static class Model extends NodeModel {
    }

    static class ModelStranger extends AbstractModelNode {
    }

    static class View extends NodeView {
        public View() {
        }
    }

    static class Cell extends LaneCellView {
        public Cell() {
        }
    }

    static class CellStranger extends AbstractLaneCellView {
    }

    static class ViewStranger extends AbstractNodeBase2 {
        public ViewStranger() {
        }
    }

    @Test
    void rootNodeHandsOutItselfAndTheSharedType() {
        Root root = new Root();
        assertSame(root, root.getNodeBase());
        assertSame(root, root.getNodeRef());
        assertSame(root, root.getObjectRef());
        // For this base, clone returns the same object rather than a copy, unlike the copies
        // NodeView makes.
        assertSame(root, root.clone());
        assertSame(NodeContext.INSTANCE, root.getNodeInfo());
        assertSame(NodeContext.INSTANCE, root.getContextView());
        assertSame(NodeContext.INSTANCE, root.getPropertyHolder());
        // RootStranger shares the abstract base but is no NodeHandle, and getCoreNode is expected
        // to throw on its cast.
        assertThrows(ClassCastException.class, () -> new RootStranger().getCoreNode());
    }

    @Test
    void concreteNodeHandsOutItselfAndTheSharedType() {
        Concrete node = new Concrete();
        assertSame(node, node.copyBase());
        assertSame(node, node.copyItem());
        assertSame(node, node.copyValueNode());
        assertSame(node, node.clone());
        // All three type accessors return the same NodeTypeInfo singleton, so every node of the
        // class shares one type.
        assertSame(NodeTypeInfo.INSTANCE, node.getTypeDescriptor());
        assertSame(NodeTypeInfo.INSTANCE, node.getKind());
        assertSame(NodeTypeInfo.INSTANCE, node.getClassInfo());
        assertThrows(ClassCastException.class, () -> new ConcreteStranger().copyObject());
    }

    @Test
    void typedNodeHandsOutItselfAndTheSharedType() {
        Concrete node = new Concrete();
        assertSame(node, node.asNodeBase());
        // The same Concrete also answers the typed-node accessors with itself, and
        // TypedNodeType.INSTANCE for the type.
        assertSame(node, node.asElement2());
        assertSame(node, node.asListTarget());
        assertSame(TypedNodeType.INSTANCE, node.getOwner2());
        assertSame(TypedNodeType.INSTANCE, node.getListTargetType());
        assertSame(TypedNodeType.INSTANCE, node.getNamedPropertyHolder());
        // TypedStranger extends TypedViewBase but not the typed node class, so asObjectRef fails
        // its cast.
        assertThrows(ClassCastException.class, () -> new TypedStranger().asObjectRef());
    }

    @Test
    void modelNodeHandsOutItselfAndTheSharedType() {
        Model node = new Model();
        assertSame(node, node.asBaseNode());
        // The model node is its own sync element and device linkable, and it clones to itself.
        assertSame(node, node.asSyncElementBase());
        assertSame(node, node.asDeviceLinkable());
        assertSame(node, node.clone());
        assertSame(NodeSpec.INSTANCE, node.getNodeView());
        assertSame(NodeSpec.INSTANCE, node.getDeviceContents());
        assertSame(NodeSpec.INSTANCE, node.getPropertyHolder());
        assertThrows(ClassCastException.class, () -> new ModelStranger().asSlottedNode());
    }

    @Test
    void nodeViewHandsOutItselfAndTheSharedType() {
        View node = new View();
        node.setAttribute("name", "a");
        // asBase is expected to make a new View, not return this one; the copy carries the "name"
        // attribute set just above.
        Object copy = node.asBase();
        assertInstanceOf(View.class, copy);
        assertNotSame(node, copy);
        // asSlot's result is not the copy that asBase returned.
        assertNotSame(copy, node.asSlot());
        assertEquals("a", ((View) copy).getAttribute("name"));
        assertSame(ViewFactory.INSTANCE, node.asLayer());
        assertSame(ViewFactory.INSTANCE, node.asLayout());
        assertSame(ViewFactory.INSTANCE, node.asItemView());
        assertThrows(ClassCastException.class, () -> new ViewStranger().asCell());
    }

    @Test
    void laneCellViewHandsOutANewCellAndTheSharedType() {
        Cell cell = new Cell();
        cell.setAttribute("name", "a");
        // copyViewElement makes a new Cell that keeps the name attribute, as NodeView's copy does.
        Object copy = cell.copyViewElement();
        assertInstanceOf(Cell.class, copy);
        assertNotSame(cell, copy);
        assertEquals("a", ((Cell) copy).getAttribute("name"));
        // copyDeviceLinkable also yields a Cell of the subclass, not of the base class.
        assertInstanceOf(Cell.class, cell.copyDeviceLinkable());
        assertSame(LaneCellViewDescriptor.INSTANCE, cell.getViewElementDescriptor());
        assertSame(LaneCellViewDescriptor.INSTANCE, cell.getPropertyHolder());
        // CellStranger is no LaneCellView, so copyNode's cast fails.
        assertThrows(ClassCastException.class, () -> new CellStranger().copyNode());
    }
}

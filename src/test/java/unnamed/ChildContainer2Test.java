/*
 * Tests ChildContainer2's handling of children: insertion, removal, parent links, joining the
 * container's document, observer notices, and the split of change events between structure and
 * value listeners. The anonymous SessionContext supplies the list attribute and the two channel
 * attributes a container needs. Container returns it from getSession, while Bare keeps the
 * inherited getSession, which the last test shows fails on the first insert. Node keeps only its
 * parent and returns null for every other device view, since no test reaches them. The observer
 * reads the child count at notice time, which shows whether each notice comes before or after the
 * list changes.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceBase;
import com.drarovan.flt.document.core.master.device.DeviceComponent;
import com.drarovan.ramona.core.Context;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectModel;
import com.drarovan.ramona.core.ObjectRef;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class ChildContainer2Test {
    /** The type of the containers of this test: the list of their children, and their channels. */
    private static final SessionContext TYPE = new SessionContext() {
        // A strong list of children; it is also the ParentRef handed to each child's setParent.
        private final ListProperty children = new ListProperty("children", 1, null, null,
                ReferenceStrength.STRONG, "child", 0, null, 0);
        private final StringProperty structure = new StringProperty("structure", 2, null, null, null, 0,
                0, 0);
        private final StringProperty values = new StringProperty("values", 3, null, null, null, 0, 0, 0);

        // Containers of this type hold their children in the list attribute above.
        @Override public ParentRef getParentRef() { return children; }
        @Override public ValueAttribute getStructureChannel() { return structure; }
        @Override public ValueAttribute getValueChannel() { return values; }
    };

    /** A node of a device, which a container holds. */
    static class Node extends ObjectRef implements DeviceNode, ChangeEvent3 {
        /**
         * Set when a container takes the node, and null again once it is removed.
         */
        private ObjectRef parent;

        @Override public ObjectRef getParent() { return parent; }
        @Override public void setParent(final ParentRef attribute, final ObjectRef parent) {
            this.parent = parent;
        }

        // The device views that this test does not use.
        @Override public DeviceComponent getComponent() { return null; }
        @Override public DeviceBase getDeviceBase() { return null; }
        @Override public ContextView getContextView() { return null; }
        @Override public CoreNode getCoreNode() { return null; }
        @Override public DeviceContentsBase getContents() { return null; }
        @Override public DeviceSlot getSlot() { return null; }
        @Override public DeviceLinkable getLinkable() { return null; }
        /**
         * The node itself serves as its ObjectRef, which is the only view the tests use.
         */
        @Override public ObjectRef getObjectRef() { return this; }
        @Override public ContextHolder getContextHolder() { return null; }
    }

    /** A container that leaves its session to its base. */
    static class Bare extends ChildContainer2 {
        private ObjectRef parent;

        @Override public ParameterHandleSource getRoot() { return null; }
        @Override public ObjectRef getParent() { return parent; }
        @Override public void setParent(final ParentRef attribute, final ObjectRef parent) {
            this.parent = parent;
        }

        // The device views that this test does not use.
        @Override public DeviceComponent getComponent() { return null; }
        @Override public DeviceBase getDeviceBase() { return null; }
        @Override public CoreNode getCoreNode() { return null; }
        @Override public DeviceContentsBase getContents() { return null; }
        @Override public DeviceSlot getSlot() { return null; }
        @Override public DeviceLinkable getLinkable() { return null; }
        @Override public ObjectRef getObjectRef() { return this; }
        @Override public ContextHolder getContextHolder() { return null; }
    }

    /** A container of the type above. */
    static final class Container extends Bare {
        /**
         * Only this override gives a session; Bare keeps the inherited one, and its first addChild
         * throws IllegalStateException.
         */
        @Override public SessionContext getSession() { return TYPE; }
    }

    /** Writes down what the observers hear, with the children the container has at the time. */
    private static Observer observer(final List<String> heard, final Container container) {
        return new Observer() {
            @Override
            public void insertedItems(final ItemListModel list, final int index, final int count) {
                // The count is read after the insert, so the first add logs "in 0 of 1".
                heard.add("in " + index + " of " + container.getChildCount());
            }

            @Override
            public void aboutToRemoveItems(final ItemListModel list, final int index, final int count) {
                // The count is read before the removal, so the removed items are still included.
                heard.add("out " + index + "+" + count + " of " + container.getChildCount());
            }
        };
    }

    /** A container holds device nodes; each goes in and out with its parent, heard by the observers. */
    @Test
    void nodesGoInAndOutWithTheirParent() {
        final Container container = new Container();
        // Wrapping the container in a Context gives it the document that its children join.
        final Context document = new Context(new ObjectModel(), container);
        final List<String> heard = new ArrayList<>();
        container.addObserver(observer(heard, container));
        final Node a = new Node();
        final Node b = new Node();
        final Node c = new Node();

        container.addChild(a);
        // Inserting at 0 puts b ahead of a, so a moves to index 1.
        container.insertChild(b, 0);
        container.addChild(c);
        assertEquals(List.of(b, a, c), container.getChildren());
        assertEquals(1, container.indexOf(a));
        assertSame(container, a.getParent());
        assertSame(document, a.getDocumentContext(), "a child joins the container's document");

        container.removeChild(b, true);
        assertNull(b.getParent());
        assertSame(a, container.getChild(0));
        // Only a and c are left, and they go in one notice.
        container.removeAllChildren();
        assertEquals(0, container.getChildCount());
        assertNull(c.getParent());
        // Traced: a gives "in 0 of 1", b at 0 gives "in 0 of 2", c appended at 2 gives "in 2 of
        // 3", b at 0 gives "out 0+1 of 3" with the count still 3, and clearing gives "out 0+2 of
        // 2".
        assertEquals(List.of("in 0 of 1", "in 0 of 2", "in 2 of 3", "out 0+1 of 3", "out 0+2 of 2"),
                heard);
    }

    /** A structure or value change is told to the listeners of its kind only. */
    @Test
    void changesGoToTheListenersOfTheirKind() {
        final Container container = new Container();
        final List<Object> structure = new ArrayList<>();
        final List<Object> values = new ArrayList<>();
        container.addStructureListener(structure::add);
        container.addValueListener(values::add);
        final Node event = new Node();

        // Node also implements ChangeEvent3, so it can stand as the event.
        container.fireStructureChanged(event);
        assertEquals(List.of(event), structure);
        assertEquals(List.of(), values);
        container.fireValueChanged(event);
        assertEquals(List.of(event), values);
    }

    /**
     * A null node is refused even without asserts; a node that another container holds, or one that
     * is no child, is refused by the asserts; a container whose type does not say its session fails
     * on the first insert.
     */
    @Test
    void wrongNodesAndAContainerWithoutSessionAreRefused() {
        final Container container = new Container();
        // This is an IllegalArgumentException rather than an assertion, so it is thrown even with
        // asserts off.
        assertThrows(IllegalArgumentException.class, () -> container.insertChildAt(null, 0));
        final Node held = new Node();
        container.addChild(held);
        final Container other = new Container();
        // held already has container as its parent, so a second container may not take it.
        assertThrows(AssertionError.class, () -> other.addChild(held));
        assertThrows(AssertionError.class, () -> container.removeChild(new Node(), false));
        // Neither refused call changed the first container's list.
        assertEquals(List.of(held), container.getChildren());

        // Bare gives no session, so even a valid node fails here.
        assertThrows(IllegalStateException.class, () -> new Bare().addChild(new Node()));
    }
}

/*
 * Tests the shared behaviour of AbstractCompositeNode through Composite, a subclass whose
 * factories and lookups return null and whose hooks do nothing, so every check sees only the base
 * class's own device list, parent links, observer notices and flag events. The Heard observer
 * turns each insert and remove notice into a short string, so the order and indices of the notices
 * can be compared in one assertion. The tests cover inserting and removing devices, refusing a
 * null device or one already held elsewhere, and a flag that fires once per real change.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.drarovan.ramona.core.ValueChangeEvent;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

class AbstractCompositeNodeTest {
    /** A node of the mixer that a composite node can hold. */
    static final class Leaf extends NodeBase {
    }

    /** A composite node whose operations do nothing of their own. */
    static final class Composite extends AbstractCompositeNode {
        /**
         * Every factory and lookup returns null and every hook below is empty, so no code beyond
         * AbstractCompositeNode's own runs during these tests.
         */
        @Override protected AuxChannelNode createAuxChannel() { return null; }
        @Override protected MainChannelNode createMainChannel() { return null; }
        @Override protected PrimaryOutputNode createPrimaryOutput() { return null; }
        @Override protected SecondaryOutputNode createSecondaryOutput() { return null; }
        @Override public SceneNode findSceneByName(String a0) { return null; }
        @Override public TrackNode findTrackByName(String a0) { return null; }
        @Override public TrackNode getInputA() { return null; }
        @Override public TrackNode getInputB() { return null; }
        @Override protected void onAddListItem(List a0, int a1, boolean a2, NodePort a3) { }
        @Override protected void onAddStrings(String[] a0, int a1, NodePort a2) { }
        @Override protected void onChildrenCleared() { }
        @Override protected void onDeviceAdded(int a0, NodePort a1) { }
        @Override protected void onDeviceRemoved(int a0, NodePort a1) { }
        @Override protected void onDevicesCleared() { }
        @Override protected void onDoublePairSet(double a0, double a1) { }
        @Override protected void onEventIndex(int a0) { }
        @Override protected void onIndicesSet(int[] a0) { }
        @Override
        protected void onInsertB(List a0, NodeItemSource a1, int a2, double a3, boolean a4, boolean a5,
                                 ParameterCopy a6) {
        }
        @Override protected void onInsertList(List a0, int a1, boolean a2, NodePort a3) { }
        @Override protected void onIntArraySetAt(int[] a0, int a1) { }
        @Override protected void onListFlagRemoved(List a0, boolean a1) { }
        @Override protected void onListFlagSet(List a0, boolean a1) { }
        @Override protected void onListSet(List a0) { }
        @Override
        protected void onMeterB(List a0, SelectableNode a1, int a2, double a3, boolean a4, ParameterCopy a5) {
        }
        @Override
        protected void onMeter(List a0, SelectableNode a1, int a2, int a3, boolean a4, boolean a5, NodePlacement a6) {
        }
        @Override protected void onNodeItem(NodeBase a0, int a1, boolean a2, NodePort a3) { }
        @Override
        protected void onPairIndex(List a0, NodeItemSource a1, int a2, int a3, boolean a4, NodePlacement a5) {
        }
        @Override protected void onRemoveAllItems(List a0, int a1, NodePort a2) { }
        @Override protected void onRemoveNumber(int a0, NodePort a1) { }
        @Override protected void onReplaceList(List a0, int a1, boolean a2, NodePort a3) { }
        @Override protected void onSendItems(List a0, int a1, NodePort a2) { }
        @Override protected void onSetListItem(List a0, int a1, boolean a2, NodePort a3) { }
        @Override protected void onSetStrings(String[] a0, int a1, NodePort a2) { }
        @Override protected void onStringDouble(String[] a0, int a1, double a2, boolean a3, ParameterCopy a4) { }
        @Override
        protected void onStringRange(String[] a0, int a1, int a2, boolean a3, NodePlacement a4, RangeOptions a5) {
        }
        @Override protected void onTracksCleared() { }
        @Override protected void onValueSet(double a0) { }
        @Override protected void processSceneNode(SceneNode a0, boolean a1, OperationContext a2) { }
        @Override protected void processTrackNode(TrackNode a0, OperationContext a1) { }
    }

    /** Keeps what an observer heard, as "+index" or "-index". */
    static final class Heard implements Observer {
        /**
         * One entry per notice, in the order heard; the count argument is not kept, so a notice
         * covering several items still adds a single entry.
         */
        final List<String> events = new ArrayList<>();

        @Override
        public void insertedItems(final ItemListModel list, final int index, final int count) {
            events.add("+" + index);
        }

        @Override
        public void aboutToRemoveItems(final ItemListModel list, final int index, final int count) {
            events.add("-" + index);
        }
    }

    /**
     * JUnit makes a new test instance for each test method, so each test starts with its own empty
     * node.
     */
    private final Composite node = new Composite();

    /**
     * A composite node owns the devices that it holds: a device goes in under the node and
     * its observers hear of it, and a device taken out is let go.
     */
    @Test
    void aNodeOwnsTheDevicesThatItHolds() {
        final Heard heard = new Heard();
        node.addDeviceListener(heard);
        final Leaf first = new Leaf();
        final Leaf second = new Leaf();
        node.insertDevice(first, 0);
        // Both devices go in at index 0, so second pushes first to index 1; that is why the list
        // reads second then first, and why the later removal notice names index 1.
        node.insertDevice(second, 0);
        assertEquals(List.of(second, first), node.getDevices());
        assertSame(node, first.getParent());

        // After removal the node must clear first's parent link, as the next line checks.
        node.removeDevice(first, false);
        assertNull(first.getParent());
        // Two insert notices at index 0, then the removal notice for first at its position 1.
        assertEquals(List.of("+0", "+0", "-1"), heard.events);
    }

    /** A device must be there, and one that another node holds cannot go in. */
    @Test
    void aMissingOrHeldDeviceCannotGoIn() {
        // A null device is refused with IllegalArgumentException before anything is inserted.
        assertThrows(IllegalArgumentException.class, () -> node.insertDevice(null, 0));
        final Leaf held = new Leaf();
        // held now has another composite as its parent, so inserting it into node must fail with
        // an AssertionError instead of moving it between parents.
        new Composite().insertDevice(held, 0);
        assertThrows(AssertionError.class, () -> node.insertDevice(held, 0));
    }

    /** A flag tells its listeners of a change once. */
    @Test
    void aFlagTellsOfAChangeOnce() {
        final List<Object> told = new ArrayList<>();
        // The listener casts each event to ValueChangeEvent and keeps only its new value.
        node.addActiveListener(event -> told.add(((ValueChangeEvent) event).getNewValue()));
        node.setActive(true);
        // Setting the same value again is no change, so told holds a single true.
        node.setActive(true);
        assertEquals(List.of(true), told);
    }
}

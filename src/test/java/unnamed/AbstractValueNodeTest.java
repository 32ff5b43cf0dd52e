/*
 * Exercises a value node through SurfacesNode, which builds a SettingAdapter, makes
 * ControlSurfaceSettings children by name and logs its afterValueChange hook. A value change runs
 * the hook first and then the listeners, and an equal value runs neither. Initialize hangs the
 * adapter on the node. The child list keeps ownership and calls its observers as children come and
 * go. A disposed node fails its guard.
 */
package unnamed;

import com.drarovan.ramona.core.NumericParam;
import com.drarovan.ramona.core.ValueChangeEvent;

import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class AbstractValueNodeTest {

    /** A node of control surfaces' settings, which logs its value hook. */
    static class SurfacesNode extends AbstractValueNode implements TreeNode {
        final List<String> log = new ArrayList<>();

        SurfacesNode() {
            // Called in the constructor, so every node the tests make already owns its adapter, as
            // initializingHangsTheAdapterOnTheNode checks.
            initialize();
        }

        @Override
        protected SettingAdapter createAdapter() {
            return new SettingAdapter();
        }

        @Override
        public ControlSurfaceSettings createChild(final String name) {
            return ControlSurfaceSettings.create(name);
        }

        @Override
        protected void afterValueChange(final int old) {
            // old is the value before the change, while getValue already gives the new one:
            // setting 3 on a fresh node logs "hook 0 now 3".
            log.add("hook " + old + " now " + getValue());
        }

        void clear() {
            clearChildren();
        }
    }

    @Test
    void aNewValueCallsTheHookThenTellsTheListenersAndAnEqualOneNothing() {
        final SurfacesNode node = new SurfacesNode();
        final List<ValueChangeEvent> events = new ArrayList<>();
        node.addValueListener((ValueListener<ValueChangeEvent>) e -> {
            node.log.add("listener");
            events.add(e);
        });

        node.setValue(3);
        assertEquals(List.of("hook 0 now 3", "listener"), node.log);
        assertEquals(3, events.get(0).getNewValue());
        assertEquals(0, events.get(0).getOldValue());
        assertSame(ProjectContext2.INSTANCE.valueProperty(), ((NumericParam) events.get(0).getSource()).getAttribute());

        // Setting the same value again runs neither the hook nor the listener, so the event count
        // stays at one.
        node.setValue(3);
        assertEquals(1, events.size());
    }

    @Test
    void initializingHangsTheAdapterOnTheNode() {
        final SurfacesNode node = new SurfacesNode();
        assertSame(node, node.getAdapter().getOwner());
        assertSame(ProjectContext2.INSTANCE.adapterProperty(), node.getAdapterView().getFeature());
        assertSame(node, node.getNode());
    }

    @Test
    void childrenAreOwnedWhileInTheListAndTheObserversHearOfThem() {
        final SurfacesNode node = new SurfacesNode();
        final List<String> heard = new ArrayList<>();
        node.addChildListener(new Observer() {
            @Override
            public void insertedItems(final ItemListModel list, final int index, final int count) {
                heard.add("inserted " + index + " of " + node.getChildCount());
            }

            @Override
            public void aboutToRemoveItems(final ItemListModel list, final int index, final int count) {
                heard.add("removing " + index + " " + count + " of " + node.getChildCount());
            }
        });
        // findChild returns a child for a name not yet present, but does not add it; the first
        // "inserted" report shows a count of 1 only after addChild.
        final ControlSurfaceSettings first = (ControlSurfaceSettings) node.findChild("first");
        final ControlSurfaceSettings second = node.createChild("second");
        node.addChild(first);
        // Index 0 puts second ahead of first, which leaves first at index 1.
        node.addChild(second, 0);
        assertEquals(List.of(second, first), node.getChildren());
        assertSame(node, first.getParent());
        assertEquals(1, node.indexOfChild(first));
        // A null child is refused with IllegalArgumentException, and no observer hears of it: the
        // heard list below has no fourth entry.
        assertThrows(IllegalArgumentException.class, () -> node.insertChild(null, 0));

        node.clear();
        // Each insert is reported after the count grows. Clear reports one removal of both
        // children while the count is still 2, and then unsets their parent.
        assertEquals(List.of("inserted 0 of 1", "inserted 0 of 2", "removing 0 2 of 2"), heard);
        assertNull(first.getParent());
        assertEquals(0, node.getChildCount());
    }

    @Test
    void aDisposedNodeFailsTheGuard() {
        final SurfacesNode node = new SurfacesNode();
        node.dispose();
        // After dispose, even a plain getter such as getName trips the guard with an
        // AssertionError.
        assertThrows(AssertionError.class, node::getName);
    }
}

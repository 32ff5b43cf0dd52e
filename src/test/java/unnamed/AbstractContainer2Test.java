/*
 * Tests ContainerNode's value, enabled flag and child list through LoggedContainer, a subclass
 * that writes each hook call into a log list. The child listener in the third test writes into
 * that same list, so one assertion can show the order of hooks and notices. It shows that a
 * child's hook runs before its insert notice, and that a removal notice arrives while the child is
 * still counted.
 */
package unnamed;

import com.drarovan.ramona.core.OwnerRef;
import com.drarovan.ramona.core.ValueChangeEvent;
import com.drarovan.ramona.core.ValueRef;

import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class AbstractContainer2Test {

    /**
     * A record, so two Values with the same n are equal; the first test relies on that to show
     * that setting an equal value fires nothing.
     */
    record Value(int n) implements ContainerValue {
    }

    static class Child implements ContainerChild {
        /**
         * Set by the container through setParent; the ParentRef argument is ignored.
         */
        OwnerRef parent;

        @Override
        public OwnerRef getParent() {
            return parent;
        }

        @Override
        public void setParent(final ParentRef feature, final OwnerRef owner) {
            parent = owner;
        }
    }

    /** Logs the hooks and what the child list's observers hear, in order. */
    static class LoggedContainer extends ContainerNode {
        final List<String> log = new ArrayList<>();

        @Override
        protected void onValueChanged(final ContainerValue oldValue) {
            log.add("value hook " + oldValue + " now " + getValue());
        }

        @Override
        protected void onEnabledChanged(final boolean oldEnabled) {
            log.add("enabled hook " + oldEnabled);
        }

        @Override
        protected void onChildAdded(final ContainerChild child) {
            // Logs whether the child already points back at this container when the hook runs.
            log.add("child hook " + (child.getParent() == this));
        }

        /**
         * These two wrappers give the tests access to ContainerNode's removeAllChildren and
         * setEnabled.
         */
        void clear() {
            removeAllChildren();
        }

        void enable(final boolean enabled) {
            setEnabled(enabled);
        }
    }

    @Test
    void aNewValueCallsTheHookThenTheListenersAndAnEqualOneNothing() {
        final LoggedContainer node = new LoggedContainer();
        final List<ValueChangeEvent> events = new ArrayList<>();
        final ValueListener<ValueChangeEvent> listener = events::add;
        node.addValueListener(listener);

        // The first value replaces null, so the hook logs null as the old value and one event
        // fires with old value null and new value Value[n=1].
        node.setValueInternal(new Value(1));
        assertEquals(List.of("value hook null now Value[n=1]"), node.log);
        assertEquals(1, events.size());
        assertEquals(new Value(1), events.get(0).getNewValue());
        assertNull(events.get(0).getOldValue());
        assertEquals(new ValueRef(node, ContainerModel.INSTANCE.getValueProperty()), events.get(0).getSource());

        // An equal value: neither the hook nor the listener runs, so both counts stay at one.
        node.setValueInternal(new Value(1));
        assertEquals(1, events.size());
        assertEquals(1, node.log.size());

        node.removeValueListener(listener);
        // With the listener removed, a real change still runs the hook, so the log grows to two,
        // but no event is added.
        node.setValueInternal(new Value(2));
        assertEquals(1, events.size());
        assertEquals(2, node.log.size());
    }

    @Test
    void enabledStartsFalseAndOnlyAChangeCallsTheHook() {
        final LoggedContainer node = new LoggedContainer();
        assertFalse(node.isEnabled());
        // Enabled starts false, so setting false is no change and logs nothing.
        node.enable(false);
        assertTrue(node.log.isEmpty());
        node.enable(true);
        assertTrue(node.isEnabled());
        assertEquals(List.of("enabled hook false"), node.log);
    }

    @Test
    void childrenAreToldInAfterTheyTookTheParentAndOutWhileStillInTheList() {
        final LoggedContainer node = new LoggedContainer();
        final List<String> heard = node.log;
        node.addChildListener(new ChildListener() {
            @Override
            public void insertedItems(final ItemListModel list, final int index, final int count) {
                heard.add("inserted " + index + " " + count + " of " + node.getChildCount());
            }

            @Override
            public void aboutToRemoveItems(final ItemListModel list, final int index, final int count) {
                heard.add("removing " + index + " " + count + " of " + node.getChildCount());
            }
        });
        final Child a = new Child();
        final Child b = new Child();
        node.addChild(a);
        // b goes in at index 0, ahead of a, giving the order b, a.
        node.insertChild(b, 0);
        assertEquals(List.of(b, a), node.getChildren());
        assertSame(node, a.getParent());
        // The list handed out by getChildren cannot be modified.
        assertThrows(UnsupportedOperationException.class, () -> node.getChildren().clear());
        assertThrows(IllegalArgumentException.class, () -> node.addChildAt(null, 0));

        // Removing b from index 0 is heard as "removing 0 1 of 2": the count is still two when the
        // notice comes.
        node.removeChild(b, false);
        assertNull(b.getParent());
        assertEquals(0, node.indexOfChild(a));
        // Clearing removes the one remaining child and drops a's parent; the second clear, on an
        // empty list, adds nothing to the log.
        node.clear();
        assertNull(a.getParent());
        assertEquals(0, node.getChildCount());
        node.clear();
        // The expected order per add is the hook and then the insert notice; each removal adds one
        // notice, heard before the count drops.
        assertEquals(List.of("child hook true", "inserted 0 1 of 1", "child hook true", "inserted 0 1 of 2",
                "removing 0 1 of 2", "removing 0 1 of 1"), heard);
    }
}

/*
 * Tests PropertyBase's flag properties through a subclass that records each call of the muted hook
 * in a list. A muted listener writes into the same list, so the order of hook and listener can be
 * asserted. Other flags' listeners and removed listeners are checked for silence.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.ramona.core.ValueChangeEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class PropertyBaseTest {
    /** A node with the eight flags that records the calls of the muted hook. */
    static final class Flags extends PropertyBase {
        final List<String> calls = new ArrayList<>();

        @Override
        protected void onMutedChanged(final boolean oldValue) {
            // Reading muted inside the hook shows whether the field already holds the new value
            // when the hook runs.
            calls.add("hook old=" + oldValue + " now=" + muted);
        }
    }

    @Test
    void aChangeRunsTheHookThenTellsThatFlagsListenersOnlyAndAnEqualValueDoesNothing() {
        final Flags node = new Flags();
        final List<ValueChangeEvent> soloed = new ArrayList<>();
        node.addSoloedListener((ValueListener<ValueChangeEvent>) soloed::add);
        node.addMutedListener((ValueListener<ValueChangeEvent>) event -> node.calls.add(
                "listener " + event.getNewValue() + "/" + event.getOldValue() + " "
                        + event.getSource().equals(node.getMutedValue())));

        node.setMuted(true);
        assertTrue(node.isMuted());
        // The hook's entry comes first, so the hook runs before listeners. The listener gets the
        // new value true, the old value false, and a source equal to the node's muted value
        // object.
        assertEquals(List.of("hook old=false now=true", "listener true/false true"), node.calls);
        assertTrue(soloed.isEmpty());

        node.setMuted(true);
        // Setting the same value again must add no entry to the list.
        assertEquals(2, node.calls.size(), "the same value again: no hook, no listener");
        assertFalse(node.isSoloed());
    }

    @Test
    void aRemovedListenerHearsNothingAndListenersOfOtherNodesStayApart() {
        final Flags node = new Flags();
        final Flags other = new Flags();
        final List<Object> heard = new ArrayList<>();
        final ValueListener<ValueChangeEvent> listener = heard::add;
        node.addPinnedListener(listener);
        // Each node has its own pinned listener, so setting other's flag must reach only other's
        // listener.
        other.addPinnedListener(event -> heard.add("other"));

        other.setPinned(true);
        assertEquals(List.of("other"), heard);

        node.removePinnedListener(listener);
        node.setPinned(true);
        assertEquals(List.of("other"), heard);
    }
}

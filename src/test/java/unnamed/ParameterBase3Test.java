/*
 * Subclasses ParameterBase3 as Node to reach its protected hook and fire methods. The first test
 * checks that a position change reaches the hook before the position listeners, and that setRange
 * notifies nobody. The second checks that value and range events reach the node's own listeners
 * before the shared dispatchers on ParameterSchema2.INSTANCE.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.ramona.core.ValueChangeEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ParameterBase3Test {
    /** A node that records the calls of its position hook. */
    static final class Node extends ParameterBase3 {
        final List<String> calls = new ArrayList<>();

        @Override
        protected void onPositionChanged(final long value) {
            // Reads position after the change, so each entry shows both the old value passed in
            // and the newly stored one.
            calls.add("hook old=" + value + " now=" + position);
        }

        void range(final long from, final long to) {
            fireRangeChanged(from, to);
        }

        void changed() {
            fireEventChanged();
        }
    }

    @Test
    void aPositionChangeRunsTheHookThenItsOwnListenersAndTheInitialValueChangesNothing() {
        final Node node = new Node();
        final List<Object> loopEnd = new ArrayList<>();
        node.addLoopEndListener(loopEnd::add);
        // The last part of the entry checks that the event's source is the node's position
        // parameter, not the node itself.
        node.addPositionListener((ValueListener<ValueChangeEvent>) event -> node.calls.add(
                "listener " + event.getNewValue() + "/" + event.getOldValue() + " "
                        + event.getSource().equals(node.getPositionParameter())));

        // Setting the starting value of -1 is no change, so neither the hook nor the listener
        // runs.
        node.setPosition(-1);
        assertTrue(node.calls.isEmpty(), "a position starts at -1");

        node.setPosition(40);
        assertEquals(List.of("hook old=-1 now=40", "listener 40/-1 true"), node.calls);
        assertTrue(loopEnd.isEmpty());

        // The third argument becomes the loop end, 20, yet the loop end listener hears nothing.
        node.setRange(5, 10, 20);
        assertEquals(20, node.getLoopEnd());
        assertTrue(loopEnd.isEmpty(), "setRange stores without telling anyone");
    }

    @Test
    void eventsGoToTheNodesListenersFirstThenToTheDispatcherOfTheirKindOnTheType() {
        final Node node = new Node();
        final List<Object> heard = new ArrayList<>();
        node.addEventListener(event -> heard.add("node value"));
        node.addChangeListener(event -> heard.add("node range"));
        final ValueListener values = event -> heard.add("type value " + (((ValueEvent) event).getSource() == node));
        final ValueListener ranges = event -> heard.add("type range " + ((RangeEvent) event).getFrom() + ".."
                + ((RangeEvent) event).getTo());
        // The dispatchers belong to the shared type instance, so the finally block removes both
        // listeners even if a fire throws, keeping other tests unaffected.
        ParameterSchema2.INSTANCE.getValueEventIndex().addListener(values);
        ParameterSchema2.INSTANCE.getRangeEventIndex().addListener(ranges);
        try {
            node.changed();
            node.range(3, 8);
        } finally {
            ParameterSchema2.INSTANCE.getValueEventIndex().removeListener(values);
            ParameterSchema2.INSTANCE.getRangeEventIndex().removeListener(ranges);
        }
        // Each event reaches the node's listener before the type's dispatcher, and the value event
        // carries the node as its source.
        assertEquals(List.of("node value", "type value true", "node range", "type range 3..8"), heard);
    }
}

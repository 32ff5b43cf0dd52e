/*
 * Checks the control number, colour and input rules of a Slot2 subclass named Zone. Its hooks
 * record their calls in a shared log, so one list shows the order of hook and listener calls. A
 * control number of 200 is stored as 127, and the hook runs before the listener. Setting a value
 * equal to the one held tells no one.
 */
package unnamed;

import com.drarovan.ramona.core.NumericParam;
import com.drarovan.ramona.core.ValueChangeEvent;

import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class AbstractParameter4Test {

    /** A zone that keeps its name and logs its control number hook. */
    static class Zone extends Slot2 {
        /**
         * Hook and listener entries go into this one list, so the assertions can check their
         * order.
         */
        final List<String> log = new ArrayList<>();
        String name;

        @Override
        protected void applyName(final String name) {
            this.name = name;
        }

        @Override
        protected void onControlNumberChanged(final int oldValue) {
            // The hook reads getControlNumber, so the entry shows that the field already holds the
            // new value when the hook runs.
            log.add("hook " + oldValue + " now " + getControlNumber());
        }
    }

    @Test
    void aControlNumberIsClampedThenToldAndAnEqualOneNothing() {
        final Zone zone = new Zone();
        final List<ValueChangeEvent> events = new ArrayList<>();
        zone.addControlNumberListener((ValueListener<ValueChangeEvent>) e -> {
            zone.log.add("listener");
            events.add(e);
        });

        // 200 lies above the range, and the asserted result is 127; the hook's old value of 0 is
        // where the zone starts.
        zone.setControlNumber(200);
        assertEquals(List.of("hook 0 now 127", "listener"), zone.log);
        assertEquals(127, events.get(0).getNewValue());
        // The event's source is a NumericParam keyed by the shared control number key of
        // ParameterContext2.instance.
        assertSame(ParameterContext2.instance.controlNumberKey(),
                ((NumericParam) events.get(0).getSource()).getAttribute());

        // 127 equals the clamped value already held, so no second event follows.
        zone.setControlNumber(127);
        assertEquals(1, events.size());
        zone.setName("Kick");
        assertEquals("Kick", zone.name);
    }

    @Test
    void aColourOfTheSameChannelsIsNoChange() {
        final Zone zone = new Zone();
        final List<ValueChangeEvent> events = new ArrayList<>();
        zone.addBoundsListener((ValueListener<ValueChangeEvent>) events::add);
        // This colour equals the zone's starting bounds, so it counts as no change.
        zone.setBounds(new RgbaColor(0f, 0f, 0f, 0f));
        assertTrue(events.isEmpty());
        zone.setBounds(new RgbaColor(1f, 0f, 0f, 1f));
        assertEquals(1, events.size());
    }

    @Test
    void anInputMustBeAnInput() {
        final Zone zone = new Zone();
        // With assertions enabled, setInput rejects a plain supplier lambda with an
        // AssertionError.
        assertThrows(AssertionError.class, () -> zone.setInput(() -> "sample.wav"));
    }
}

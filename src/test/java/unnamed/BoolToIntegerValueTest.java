/*
 * Tests the adapter that shows a boolean value as an integer. A write of any number sets the
 * boolean to whether that number is positive, and reads give back 1 or 0. Change events from the
 * underlying flag reach the adapter's listeners as integer changes.
 */
package unnamed;

import com.drarovan.ramona.core.ValueChangeEvent;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class BoolToIntegerValueTest {
    /**
     * A stub flag that fires a change on every set, even when the value stays the same.
     */
    static final class Flag extends BooleanValue {
        boolean value;

        @Override
        public boolean getBoolValue() {
            return value;
        }

        @Override
        public void setBoolValue(final boolean value) {
            this.value = value;
            fireChanged();
        }
    }

    @Test
    void positiveIntegersReadBackAsOneAndOthersAsZero() {
        final Flag flag = new Flag();
        final BoolToIntegerValue value = new BoolToIntegerValue(flag);
        // 2 is positive, so the flag becomes true and the integer reads back as 1, not 2.
        value.setIntegerValue(2);
        assertTrue(flag.value);
        assertEquals(1, value.getValue());
        // -3.0 is not positive, so the flag becomes false and the integer reads as 0.
        value.setDoubleValue(-3.0);
        assertFalse(flag.value);
        assertEquals(0, value.getIntegerValue());
    }

    @Test
    void listenersHearChangesOnlyWhileRegistered() {
        final Flag flag = new Flag();
        final BoolToIntegerValue value = new BoolToIntegerValue(flag);
        final List<ValueChangeEvent> events = new ArrayList<>();
        final ValueListener<ValueChangeEvent> listener = events::add;
        value.addListener(listener);
        flag.setBoolValue(true);
        assertEquals(1, events.size());
        // The event carries the integers 1 and 0, not the booleans.
        assertEquals(1, events.get(0).getNewValue());
        assertEquals(0, events.get(0).getOldValue());

        // Once the listener is removed, the next flag change adds no event.
        value.removeListener(listener);
        flag.setBoolValue(false);
        assertEquals(1, events.size());
    }
}

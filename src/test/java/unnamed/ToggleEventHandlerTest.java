/*
 * Tests how a toggle handler drives its control on parameter events. Only a change of value does
 * anything: turning on starts a 0.7 animation, and turning off runs the stop callback. In both
 * cases update runs before the control's enabled flag takes the new value.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class ToggleEventHandlerTest {

    /** Records what the handler asks of the control, with the state that update sees. */
    static final class RecordingControl extends ToggleControl {
        final List<String> calls = new ArrayList<>();

        RecordingControl(final List<String> log) {
            // The stop callback passed to the super constructor logs into the shared list, so
            // stopping shows in log, not in calls.
            super(() -> log.add("stop"));
        }

        @Override
        void startAnimation(final float duration) {
            calls.add("start " + duration);
        }

        @Override
        void update() {
            calls.add("update enabled=" + enabled + " level=" + level);
        }
    }

    @Test
    void onlyAChangeAnimatesAndUpdateSeesThePreviousState() {
        final List<String> log = new ArrayList<>();
        final RecordingControl control = new RecordingControl(log);
        final ToggleEventHandler handler = new ToggleEventHandler(control);

        handler.eventOccurred(new ParamEvent(Boolean.TRUE));
        assertEquals(List.of("start 0.7", "update enabled=false level=0.0"), control.calls);
        assertTrue(control.enabled);

        control.calls.clear();
        handler.eventOccurred(new ParamEvent(Boolean.TRUE));
        assertEquals(List.of(), control.calls);

        control.level = 0.5;
        handler.eventOccurred(new ParamEvent(Boolean.FALSE));
        assertEquals(List.of("stop"), log);
        // update sees level 0.0 although the test set 0.5 before the event, so the handler resets
        // the level before calling update.
        assertEquals(List.of("update enabled=true level=0.0"), control.calls);
        assertEquals(false, control.enabled);
    }
}

/*
 * Checks that a ready notifier passes a range selector's range to its change listener and
 * refreshes the view, and does nothing while no listener is set. It also checks that a reset task
 * selects the full range given to the constructor.
 */
package unnamed;

import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;

class RangeSelectorTest {

    /** A reset task selects the whole range, and the ready notifier tells the listener and refreshes the view. */
    @Test
    void resetRangeIsPassedOnWhenReady() {
        final List<String> log = new ArrayList<>();
        final RangeSelector selector = new RangeSelector(() -> log.add("refresh"), 0, 127);
        new ReadyNotifier(selector).run();
        assertEquals(List.of(), log, "nothing happens without a listener");
        selector.changeListener = (start, end) -> log.add(start + ".." + end);
        selector.select(60, 48);
        new ReadyNotifier(selector).run();
        new ResetTask(selector).run();
        new ReadyNotifier(selector).run();
        // select(60, 48) is reported as 48.0..60.0, ordered and as doubles, and the reset gives
        // the constructor's 0 to 127.
        assertEquals(List.of("48.0..60.0", "refresh", "0.0..127.0", "refresh"), log);
    }
}

/*
 * Tests FlushHost, which holds items posted on numbered channels and hands them to a callback when
 * a posted flush runnable runs on the AWT event queue. Each runnable class takes pending items in
 * its own way, and the tests check each way by what reaches the callback. Every test posts on the
 * UI thread, lets the queue drain, then compares the items collected in got, in order.
 */
package unnamed;

import org.junit.jupiter.api.Test;

import java.awt.EventQueue;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class FlushHostTest {

    private final FlushHost host = new FlushHost();
    private final List<Object> got = new ArrayList<>();
    /**
     * Adds every item handed over to got, in the order handed.
     */
    private final FlushCallback callback = got::add;

    /** Runs the posts on the UI thread, then waits until the flushes they posted have run. */
    private static void onUi(final Runnable posts) throws Exception {
        // invokeAndWait returns only after the posts have run. Each empty call after it waits for
        // all events queued before it, so a flush the posts queued, and one queued in turn by that
        // flush, run before got is read.
        EventQueue.invokeAndWait(posts);
        EventQueue.invokeAndWait(() -> { });
        EventQueue.invokeAndWait(() -> { });
    }

    @Test
    void aFlushHandsThePendingItemsToTheCallbackInOrderAndClearsPending() throws Exception {
        onUi(() -> {
            // Three posts on channel 0 before any flush has run. A single flush hands all three
            // over in post order.
            host.post(0, "a", new FlushFirstRunnable(host, callback));
            host.post(0, "b", new FlushFirstRunnable(host, callback));
            host.post(0, "c", new FlushFirstRunnable(host, callback));
        });
        assertEquals(List.of("a", "b", "c"), got);
        // Nothing is left pending after that flush, so this later post still gets d handed over.
        onUi(() -> host.post(0, "d", new FlushFirstRunnable(host, callback)));
        assertEquals(List.of("a", "b", "c", "d"), got, "the next post flushes again");
    }

    @Test
    void setKeepsLaterItemsWaitingAdvanceRunsAgainForItemsPostedMeanwhileResetTakesAllChannels()
            throws Exception {
        final FlushHost set = new FlushHost();
        onUi(() -> set.post(1, "s", new FlushSecondSetRunnable(set, callback)));
        // The test expects t to stay held, with the callback still having s alone.
        onUi(() -> set.post(1, "t", new FlushSecondSetRunnable(set, callback)));
        assertEquals(List.of("s"), got, "still pending: no flush is posted");

        got.clear();
        // While handling x, this callback posts y on the same channel. The advance finds y pending
        // after its first pass and runs again.
        final FlushCallback more = item -> {
            got.add(item);
            if (item.equals("x")) {
                host.post(2, "y", new FlushThirdAdvanceRunnable(host, got::add));
            }
        };
        onUi(() -> host.post(2, "x", new FlushThirdAdvanceRunnable(host, more)));
        assertEquals(List.of("x", "y"), got);
        // A plain third-kind flush of z hands over z alone, showing the advance left nothing
        // behind.
        onUi(() -> host.post(2, "z", new FlushThirdRunnable(host, callback)));
        assertEquals(List.of("x", "y", "z"), got, "the advance ended with nothing pending");

        got.clear();
        final FlushHost reset = new FlushHost();
        onUi(() -> {
            // Only 4th comes with a runnable; 1st and 3rd pass none. The reset still hands over
            // every channel's item, lowest channel first.
            reset.post(3, "4th", new FlushFirstResetRunnable(reset, callback));
            reset.post(0, "1st", null);
            reset.post(2, "3rd", null);
        });
        assertEquals(List.of("1st", "3rd", "4th"), got);

        got.clear();
        final FlushHost empty = new FlushHost();
        // The test expects nothing handed over for w.
        onUi(() -> empty.post(3, "w", new FlushFirstSetRunnable(empty, callback)));
        assertEquals(List.of(), got, "nothing on its channel: nothing is handed over");
    }
}

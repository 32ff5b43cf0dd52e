/*
 * Drives AlertDialog's real windows. One helper polls the frames until one with the expected title
 * shows; another posts a synthetic press and release on the dialog's surface and waits for the
 * event queue to handle them. The first test answers two question prompts running on pool threads
 * and checks that the longer text widens the dialog. The second checks that closing a
 * Yes/No/Cancel window runs Cancel, and how YesNoHandler, ConfirmCancelHandler and OkHandler map
 * buttons to callbacks. It also checks that an info dialog must be shown on the UI thread. Both
 * tests are skipped in a headless environment.
 */
package unnamed;

import org.junit.jupiter.api.Test;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

class AlertDialogTest {

    /** Waits up to five seconds for the window of the title to show. */
    private static Frame awaitWindow(final String title) throws InterruptedException {
        // 100 polls 50 ms apart give the five-second limit. Only a showing frame counts, so a
        // disposed frame with the same title from an earlier prompt is passed over.
        for (int i = 0; i < 100; i++) {
            for (final Frame frame : Frame.getFrames()) {
                if (frame.isShowing() && frame.getTitle().equals(title)) {
                    return frame;
                }
            }
            Thread.sleep(50);
        }
        // Throws AssertionError so that a missing window fails the test instead of yielding null.
        throw new AssertionError("no window " + title);
    }

    /** Clicks the window's surface at (x, y) as the host hands a click to it. */
    private static void click(final Component surface, final int x, final int y) throws Exception {
        final long now = System.currentTimeMillis();
        final java.awt.EventQueue queue = Toolkit.getDefaultToolkit().getSystemEventQueue();
        queue.postEvent(new MouseEvent(surface, MouseEvent.MOUSE_PRESSED, now, InputEvent.BUTTON1_DOWN_MASK, x, y, 1,
                false, MouseEvent.BUTTON1));
        queue.postEvent(new MouseEvent(surface, MouseEvent.MOUSE_RELEASED, now, 0, x, y, 1, false, MouseEvent.BUTTON1));
        // An empty invokeAndWait returns only after the events posted before it have been
        // dispatched, so the click has been handled when this method returns.
        EventQueue.invokeAndWait(() -> { });
    }

    @Test
    void theQuestionPromptAsksInADialogAndReportsTheAnswer() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display (run under xvfb-run)");
        // ask blocks until it gets an answer, so it runs on a pool thread while this thread finds
        // and clicks the window.
        final CompletableFuture<Boolean> quit = CompletableFuture.supplyAsync(() -> AlertDialog.questionHandler.ask("Quit?"));
        Component surface = awaitWindow("Question").getComponent(0);
        // Keeps the width for a short question, to compare with the long one below.
        final int narrow = surface.getWidth();
        // the buttons sit at the bottom right, 12 from the edges: Yes (64 wide), 7, No (64 wide)
        click(surface, surface.getWidth() - 12 - 64 - 7 - 32, surface.getHeight() - 18);
        // The click at width minus 115 hit the middle of Yes (its left edge is at width minus
        // 147), so the prompt answers true.
        assertTrue(quit.get(5, TimeUnit.SECONDS));

        final CompletableFuture<Boolean> save = CompletableFuture.supplyAsync(
                () -> AlertDialog.questionHandler.ask("Save the changes to the song before the program closes?"));
        surface = awaitWindow("Question").getComponent(0);
        assertTrue(surface.getWidth() > narrow + 100, "the dialog shows the question: " + surface.getWidth());
        // Width minus 44 is the middle of the rightmost 64-wide button, No, so the prompt answers
        // false.
        click(surface, surface.getWidth() - 12 - 32, surface.getHeight() - 18);
        assertFalse(save.get(5, TimeUnit.SECONDS));
    }

    @Test
    void theButtonsAndClosingTheWindowGoToTheirHandlers() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display (run under xvfb-run)");
        final List<String> ran = new ArrayList<>();
        EventQueue.invokeAndWait(() -> AlertDialog.showYesNoCancel(null, "question", new Object[] {"Keep?"},
                () -> ran.add("yes"), () -> ran.add("no"), () -> ran.add("cancel")));
        final Frame frame = awaitWindow("Question");
        // Yes, No and Cancel: closing the window answers Cancel
        EventQueue.invokeAndWait(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
        // Closing ran only the cancel callback, and the window is no longer displayable.
        assertEquals(List.of("cancel"), ran);
        assertFalse(frame.isDisplayable(), "the window is closed");

        // an answer other than Yes is No; without a No nothing runs
        final YesNoHandler yesNo = new YesNoHandler(() -> ran.add("yes"), null);
        // Cancel sent to a YesNoHandler counts as No, and its No is null, so nothing is added; the
        // Yes event then adds "yes".
        yesNo.eventOccurred(new DialogEvent(DialogButton.CANCEL.ordinal()));
        yesNo.eventOccurred(new DialogEvent(DialogButton.YES.ordinal()));
        // This handler has no third callback, so Cancel runs nothing here.
        new ConfirmCancelHandler(() -> ran.add("yes"), () -> ran.add("no"), null)
                .eventOccurred(new DialogEvent(DialogButton.CANCEL.ordinal()));
        // OkHandler runs its callback whatever button the event names, even No.
        new OkHandler(() -> ran.add("ok")).eventOccurred(new DialogEvent(DialogButton.NO.ordinal()));
        assertEquals(List.of("cancel", "yes", "ok"), ran);

        // an info dialog has only OK, and asks to be shown on the UI thread
        EventQueue.invokeAndWait(() -> AlertDialog.showInfo(null, "question", new Object[] {"Done."}, () -> ran.add("info")));
        final Component surface = awaitWindow("Question").getComponent(0);
        // The single OK button sits at the right edge, so width minus 44 hits its middle.
        click(surface, surface.getWidth() - 12 - 32, surface.getHeight() - 18);
        assertEquals("info", ran.get(ran.size() - 1));
        // This call runs on the test thread, not inside invokeAndWait, hence the AssertionError.
        assertThrows(AssertionError.class, () -> AlertDialog.showInfo(null, "question", null, null));
    }
}

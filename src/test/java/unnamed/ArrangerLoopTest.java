/*
 * Drives the running program through its UI thread to check how the arranger scrolls when the play
 * position passes the end of the loop. It starts the program and finds the transport toolbar, the
 * arranger panel and the arranger widget. It then sets play positions before and after clicking
 * the loop toggle and compares the arranger's scroll offset. Every read and write of widgets goes
 * through onUi, and exitProgram sits in finally so the program closes even when an assertion
 * fails.
 */
package unnamed;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.widget.core.timeline.ArrangerWidget;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;
import static unnamed.MainWindowDriver.awaitToolbar;
import static unnamed.MainWindowDriver.click;
import static unnamed.MainWindowDriver.find;
import static unnamed.MainWindowDriver.frameSurface;
import static unnamed.UiThread.await;
import static unnamed.UiThread.exitProgram;
import static unnamed.UiThread.onUi;
import static unnamed.UiThread.startProgram;

/** The loop of the document's arranger timeline, as the arranger panel sees it. */
class ArrangerLoopTest {

    /**
     * The toolbar's Loop button turns on the document's loop (beats 0 to 16), which the
     * arranger's follower then keeps to: a play position past the loop's end turns the page, though
     * the view still shows it.
     */
    @Test
    void theArrangerFollowsTheLoopThatTheLoopButtonTurnsOn() throws Exception {
        final Transport transport = startProgram().getCore().getTransport();
        try {
            final TransportToolbar toolbar = awaitToolbar();
            final ArrangerPanel panel = onUi(() -> (ArrangerPanel) WidgetNavigation.findFirstDescendant(
                    Application.get().getMainWindow().getContent(), ArrangerPanel.class));
            final ArrangerWidget arranger = onUi(() -> (ArrangerWidget) WidgetNavigation.findFirstDescendant(
                    panel, ArrangerWidget.class));
            // laid out at the window's size: beat 20 in view
            await(() -> onUi(() -> arranger.getArrangerModel().timeToX(21.0) < arranger.getWidth()));
            // With no loop, beat 20 is already inside the laid-out view, so the follower leaves
            // the scroll offset at 0.
            onUi(() -> {
                transport.playFrom(0.0);
                transport.playPosition().set(20.0);
                assertEquals(0.0, arranger.getViewport().getScrollOffset(), "no loop: beat 20 is in view");
                return null;
            });

            // The toggle is picked out by its tooltip and clicked through the frame surface, so
            // the click takes the same input path as a user's.
            click(frameSurface(), onUi(() -> find(toolbar, w -> w instanceof ToggleButton
                    && "Arrangement Loop".equals(w.getTooltip()))));
            onUi(() -> {
                assertTrue(panel.hasLoop());
                assertEquals(16.0, panel.getLoopRange().getEnd());
                transport.playPosition().set(21.0);
                // Beat 21 lies past the loop's end of 16, so the page turns and the view scrolls
                // until the x of beat 21 becomes the scroll offset.
                assertEquals(arranger.getArrangerModel().timeToX(21.0), arranger.getViewport().getScrollOffset());
                // The transport is stopped inside the same UI step, so it is not left playing when
                // the program exits.
                transport.stop();
                return null;
            });
        } finally {
            exitProgram();
        }
    }
}

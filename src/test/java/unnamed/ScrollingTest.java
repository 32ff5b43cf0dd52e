/*
 * Runs the whole program once for the class and drives its main window with wheel events sent to
 * the frame surface. The tests check the scrolling of the editor's track list, arranger lanes and
 * timeline, and the tempo field. Widget lookups and reads go through onUi, which runs them on the
 * UI thread and returns the result, and await polls a condition until it holds.
 */
package unnamed;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.iface.DocumentContext;
import com.drarovan.flt.widget.core.timeline.ArrangerWidget;
import com.drarovan.flt.widget.core.timeline.LaneWidget;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.awt.Component;
import java.awt.event.InputEvent;

import static org.junit.jupiter.api.Assertions.*;
import static unnamed.MainWindowDriver.awaitToolbar;
import static unnamed.MainWindowDriver.find;
import static unnamed.MainWindowDriver.frameSurface;
import static unnamed.MainWindowDriver.wheel;
import static unnamed.UiThread.await;
import static unnamed.UiThread.exitProgram;
import static unnamed.UiThread.onUi;
import static unnamed.UiThread.startProgram;

/** The wheel in the main window: it scrolls the editor panel's rows and timeline, and sets the tempo. */
class ScrollingTest {

    @BeforeAll
    static void start() throws Exception {
        // The program is started once before all tests and exited after them, so both tests work
        // in the same document and window.
        startProgram();
    }

    @AfterAll
    static void exit() throws Exception {
        exitProgram();
    }

    /**
     * With 15 tracks, the wheel over the arranger scrolls the track columns and the arranger's
     * lanes together until the last track shows; with shift it scrolls the timeline.
     */
    @Test
    void theWheelOverTheArrangerScrollsTheTracksAndTheTimeline() throws Exception {
        final DocumentContext document = onUi(() -> Application.get().getDocument());
        awaitToolbar();
        final DocumentTrack last = onUi(() -> {
            DocumentTrack track = null;
            // Fifteen new tracks are added in one UI call. Only the last is kept, since the checks
            // follow whether it scrolls into view.
            for (int i = 0; i < 15; i++) {
                track = DocumentTrack.create();
                document.getCore().addTrack(track);
            }
            return track;
        });
        final EditorPanel editor = onUi(() -> (EditorPanel) WidgetNavigation.findFirstDescendant(
                Application.get().getMainWindow().getContent(), EditorPanel.class));
        final ArrangerWidget arranger = onUi(() -> (ArrangerWidget) editor.getTimeline());
        final Widget row = onUi(() -> editor.getTrackList().findRow(last));
        final Widget arrangement = onUi(() -> editor.findLane(document).findWidget(last));
        final long bottom = onUi(() -> arranger.getAbsolutePosition().getY() + arranger.getHeight());
        // Before any wheel event the last track's row lies below the arranger's bottom edge, which
        // the scroll checks below depend on.
        await(() -> onUi(() -> row.getAbsolutePosition().getY() > bottom)); // the last track is out of view
        final Widget lane = onUi(() -> find(arranger, w -> w instanceof LaneWidget l && l.getTrack() == last));

        final Component surface = frameSurface();
        // Twenty steps scroll down over the arranger; the await then waits until the row has come
        // up above the bottom edge.
        wheel(surface, arranger, 20, 0);
        await(() -> onUi(() -> row.getAbsolutePosition().getY() < bottom));
        onUi(() -> {
            final long y = lane.getAbsolutePosition().getY();
            assertTrue(y + lane.getHeight() <= bottom, "the last lane shows");
            // Row and lane share a y, so the track list and the arranger's lanes scroll by the
            // same amount.
            assertEquals(y, row.getAbsolutePosition().getY(), "the track list scrolls with the arranger");
            assertTrue(arrangement.getAbsolutePosition().getY() + arrangement.getHeight() <= bottom,
                    "so does the arrangement's column");
            return null;
        });
        wheel(surface, arranger, -20, 0);
        await(() -> onUi(() -> row.getAbsolutePosition().getY() > bottom)); // back at the top

        // With shift held, two steps scroll the timeline sideways to the x of time 8, which the
        // message calls two measures.
        wheel(surface, arranger, 2, InputEvent.SHIFT_DOWN_MASK);
        assertEquals(arranger.getArrangerModel().timeToX(8), onUi(() -> arranger.getViewport().getScrollOffset()),
                "two measures on");
    }

    /** The wheel over the toolbar's tempo field changes the tempo, a beat a minute a step. */
    @Test
    void theWheelOverTheTempoFieldChangesTheTempo() throws Exception {
        final DocumentContext document = onUi(() -> Application.get().getDocument());
        final TransportToolbar toolbar = awaitToolbar();
        final Widget field = onUi(() -> find(toolbar, w -> w instanceof TempoField));
        final Tempo tempo = onUi(() -> document.getCore().getTransport().getTempo());
        final double before = onUi(tempo::get);
        wheel(frameSurface(), field, -3, 0);
        // A wheel value of -3 raises the tempo by 3, one beat a minute per step, so a negative
        // step turns the tempo up.
        assertEquals(before + 3, onUi(tempo::get), 1e-9);
    }
}

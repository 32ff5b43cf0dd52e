/*
 * Drives the running program end to end. It starts the program, waits for the transport toolbar,
 * and on the UI thread adds a track with one clip holding a note whose start is 1.0. A click on
 * the track's lane selects the clip, and the test waits until the note editor's key widget is laid
 * out and checks that it sits beside the notes. A click on the key grid must throw nothing on the
 * event thread and must change neither the selected clip nor the note. Every widget and document
 * access goes through onUi, and exitProgram runs in finally, so the program stops even when an
 * assertion fails.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static unnamed.MainWindowDriver.awaitToolbar;
import static unnamed.MainWindowDriver.clickAt;
import static unnamed.MainWindowDriver.find;
import static unnamed.MainWindowDriver.frameSurface;
import static unnamed.UiThread.await;
import static unnamed.UiThread.exitProgram;
import static unnamed.UiThread.onUi;
import static unnamed.UiThread.startProgram;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.iface.DocumentContext;
import com.drarovan.flt.widget.core.timeline.LaneWidget;
import com.drarovan.flt.widget.core.timeline.NoteTimelineWidget;
import com.drarovan.flt.widget.core.timeline.PianoRollGrid;
import com.drarovan.flt.widget.core.timeline.TimelineClipWidget;
import com.drarovan.ramona.core.ObjectRef;

import java.awt.EventQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.jupiter.api.Test;

class NoteEditorKeysTest {
    /**
     * A clip selected in the arranger shows its keys beside its notes in the note editor; a press
     * on a key is the key column's (it holds the key until the release, which sounds nowhere here,
     * as the engine is not active): the clip and its notes stay as they are.
     */
    @Test
    void theNoteEditorShowsTheKeysOfTheSelectedClipBesideItsNotes() throws Exception {
        startProgram();
        // Receives any exception that escapes the event dispatch thread during the click on the
        // keys.
        final AtomicReference<Throwable> thrown = new AtomicReference<>();
        try {
            final TransportToolbar toolbar = awaitToolbar();
            final Widget window = onUi(() -> toolbar.getWidgetRoot().getContent());
            final DocumentContext document = onUi(() -> Application.get().getDocument());
            final ObjectRef note = onUi(ObjectRef::new);
            // All document edits happen in one UI call; the track is selected before addClip, and
            // the clip is then taken from that track's clips.
            final DocumentTrack track = onUi(() -> {
                final DocumentTrack added = DocumentTrack.create();
                document.getCore().addTrack(added);
                document.selectedTrack().set(added);
                document.addClip();
                note.setAttribute("start", 1.0);
                ((TrackClip) added.getClips().get(0)).insertItemAt("notes", 0, note);
                return added;
            });
            // A Callable, so the lookup can be run again; requiring a width above zero skips lanes
            // that are not laid out yet.
            final Callable<LaneWidget> lane = () -> (LaneWidget) find(window,
                    w -> w instanceof LaneWidget l && l.getTrack() == track && l.getWidth() > 0);
            await(() -> onUi(lane) != null);
            // A click at (40, 5) within the lane is what selects the clip, as the next lines
            // check.
            clickAt(frameSurface(), onUi(lane), 40, 5);
            final TrackClip clip = (TrackClip) onUi(() -> track.getClips().get(0));
            assertSame(clip, onUi(() -> document.selectedClip().get()));

            // the keys show once the window lays the editor out anew
            await(() -> onUi(() -> find(window, w -> w instanceof NoteTimelineWidget && w.getWidth() > 0)) != null);
            // The widget is looked up again because the wait above only checked that it exists.
            final Widget keys = onUi(() -> find(window, w -> w instanceof NoteTimelineWidget && w.getWidth() > 0));
            final Widget notes = onUi(() -> find(window, w -> w instanceof TimelineClipWidget && w.getWidth() > 0));
            assertTrue(onUi(() -> keys.getChild(0).isVisible()));
            // The keys' right edge must lie within 3 pixels of the notes' left edge.
            assertEquals(onUi(() -> keys.getAbsolutePosition().getX() + keys.getWidth()),
                    onUi(() -> notes.getAbsolutePosition().getX()), 3, "beside the notes");

            final Widget grid = onUi(() -> find(keys, w -> w instanceof PianoRollGrid));
            // The handler is set on the event dispatch thread itself, so an exception thrown while
            // handling the click is recorded rather than lost.
            EventQueue.invokeAndWait(() -> Thread.currentThread().setUncaughtExceptionHandler((t, e) -> thrown.set(e)));
            clickAt(frameSurface(), grid, onUi(grid::getWidth) / 2, onUi(grid::getHeight) / 2);
            // The handler is removed again, so later events on that thread are not recorded into
            // thrown.
            EventQueue.invokeAndWait(() -> Thread.currentThread().setUncaughtExceptionHandler(null));
            assertNull(thrown.get());
            assertSame(clip, onUi(() -> document.selectedClip().get()));
            assertEquals(1.0, onUi(() -> note.getAttribute("start")));
        } finally {
            exitProgram();
        }
    }
}

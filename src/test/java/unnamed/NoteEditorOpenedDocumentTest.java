/*
 * Drives the running program end to end: a document with one track and one clip is written to a
 * temporary file and opened again, a note is put into the reopened clip, its lane is clicked to
 * show the clip's notes, and the Quantize button is pressed. Every model and widget access goes
 * through onUi so it runs on the program's UI thread, while the test thread polls with await until
 * the UI catches up. The checks read the note's start attribute after quantizing and after one
 * undo on the reopened document. The finally block deletes the file and ends the program whatever
 * happens.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static unnamed.MainWindowDriver.awaitToolbar;
import static unnamed.MainWindowDriver.click;
import static unnamed.MainWindowDriver.clickAt;
import static unnamed.MainWindowDriver.find;
import static unnamed.MainWindowDriver.frameSurface;
import static unnamed.UiThread.await;
import static unnamed.UiThread.exitProgram;
import static unnamed.UiThread.onUi;
import static unnamed.UiThread.startProgram;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.app.DocumentFiles;
import com.drarovan.flt.document.core.iface.DocumentContext;
import com.drarovan.flt.widget.core.timeline.LaneWidget;
import com.drarovan.flt.widget.core.timeline.QuantizeAction;
import com.drarovan.flt.widget.core.timeline.TimelineClipWidget;
import com.drarovan.ramona.core.ObjectRef;

import java.io.File;
import java.util.concurrent.Callable;

import org.junit.jupiter.api.Test;

class NoteEditorOpenedDocumentTest {
    /**
     * Fault: in a document opened from a file, a click on Quantize moves the selected clip's note
     * in the note editor's view too, as one step that undo takes back.
     */
    @Test
    void theNoteEditorOfAnOpenedDocumentShowsTheQuantizedNote() throws Exception {
        // Started first so that the UI thread exists for every onUi call below.
        startProgram();
        final File file = File.createTempFile("document", ".flt");
        try {
            onUi(() -> {
                final DocumentContext first = Application.get().getDocument();
                final DocumentTrack track = DocumentTrack.create();
                first.getCore().addTrack(track);
                first.selectedTrack().set(track);
                first.addClip();
                // The first document is saved and the same file opened, so every later step acts
                // on the document read back from the file, not on the one built here.
                DocumentFiles.write(first.getCore(), file);
                Application.get().getDocumentFiles().openFile(file, false, true);
                return null;
            });
            final TransportToolbar toolbar = awaitToolbar();
            final Widget window = onUi(() -> toolbar.getWidgetRoot().getContent());
            // Fetched after the open, so this is the opened document, the one whose undo is
            // checked at the end.
            final DocumentContext document = onUi(() -> Application.get().getDocument());
            final DocumentTrack track = onUi(() -> (DocumentTrack) document.getCore().getTracks().get(0));
            // The note is added after opening at start 1.1, off the beat, so that quantizing has
            // something to move; it is returned so its start can be read later.
            final ObjectRef note = onUi(() -> {
                final ObjectRef added = new ObjectRef();
                ((TrackClip) track.getClips().get(0)).insertItemAt("notes", 0, added);
                added.setAttribute("start", 1.1);
                return added;
            });
            // Polled rather than fetched once: the lane for this track only counts once layout has
            // given it a positive width.
            final Callable<LaneWidget> lane = () -> (LaneWidget) find(window,
                    w -> w instanceof LaneWidget l && l.getTrack() == track && l.getWidth() > 0);
            await(() -> onUi(lane) != null);
            // After this click at 40,5 inside the lane, the test waits for a laid-out
            // TimelineClipWidget that holds a RangeElementView, the note as shown.
            clickAt(frameSurface(), onUi(lane), 40, 5);
            final Callable<Widget> notes = () -> find(window, w -> w instanceof TimelineClipWidget && w.getWidth() > 0);
            final Callable<Widget> shown = () -> find(notes.call(), w -> w instanceof RangeElementView);
            await(() -> onUi(notes) != null && onUi(shown) != null);

            // the clip's 4 beats fill the view: the note goes to beat 1, a quarter of its width on
            click(frameSurface(), onUi(() -> find(find(window, w -> w instanceof QuantizeAction),
                    w -> w.getClass() == ActionButton.class)));
            // For a clip view 400 wide the note must sit at x 100; the one-pixel tolerance allows
            // for rounding in layout.
            await(() -> onUi(() -> Math.abs(shown.call().getX() - notes.call().getWidth() / 4.0) <= 1));
            // The model moves too: 1.1 snaps to 1.0.
            assertEquals(1.0, onUi(() -> note.getAttribute("start")));
            onUi(() -> {
                document.undo();
                return null;
            });
            // One undo bringing back 1.1 shows the quantize went into the opened document's own
            // history as a single step.
            assertEquals(1.1, onUi(() -> note.getAttribute("start")), "quantize was a step of the opened document");
        } finally {
            // Runs even when a check fails, before the program is ended.
            file.delete();
            exitProgram();
        }
    }
}

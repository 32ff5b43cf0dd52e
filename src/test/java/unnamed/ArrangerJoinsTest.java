/*
 * Starts the whole program once before the first test and exits it after the last, then checks the
 * arranger against the program's real document. Most tests work on the UI thread through onUi:
 * they add a track, make it the selected track, give it clips, and then show an arranger panel in
 * a Shown root to press, drag or paint. Pixels sampled from the painted bitmap tell whether a lane
 * draws a clip. The tests on the main window drive it through MainWindowDriver and use await until
 * the UI has caught up. All tests share one document, so most add a fresh track rather than
 * counting on what earlier tests left.
 */
package unnamed;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.LongPoint;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.iface.DocumentContext;
import com.drarovan.flt.prefs.PlayheadFollowMode;
import com.drarovan.flt.widget.core.timeline.ArrangerWidget;
import com.drarovan.flt.widget.core.timeline.LaneWidget;
import com.drarovan.flt.widget.core.timeline.QuantizeAction;
import com.drarovan.flt.widget.core.timeline.TimelineClipWidget;
import com.drarovan.flt.widget.screenset.NoteEditorPanel;
import com.drarovan.graphics.cairo.CairoBitmap;
import com.drarovan.ramona.core.ObjectRef;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.jupiter.api.Assertions.*;
import static unnamed.UiThread.await;
import static unnamed.UiThread.exitProgram;
import static unnamed.UiThread.onUi;
import static unnamed.UiThread.startProgram;

/**
 * The arranger in the program: Add > Clip, a clip's notes in the note editor, the resize of a
 * clip at its right edge, play from here and the follow of the playhead.
 */
class ArrangerJoinsTest {

    @BeforeAll
    static void start() throws Exception {
        startProgram();
    }

    @AfterAll
    static void exit() throws Exception {
        exitProgram();
    }

    /** An arranger panel of the document, shown and painted at 1000 by 600. */
    private static final class Shown {
        /**
         * Root and bitmap have the same 1000 by 600 size that the constructor sets, which keeps
         * the offsets pixel() computes inside the bitmap.
         */
        final WidgetRoot root = new WidgetRoot(() -> { });
        final CairoBitmap bitmap = new CairoBitmap(1000, 600);
        final ArrangerPanel panel = ArrangerPanel.create("arranger");

        /**
         * The constructor ends with a paint, so the bitmap already holds the first frame that
         * pixel() samples.
         */
        Shown(final DocumentContext document) {
            panel.setDocument(document);
            root.setContent(panel);
            root.setSize(1000, 600);
            paint();
        }

        void paint() {
            root.paint(bitmap.graphics());
        }

        LaneWidget lane(final DocumentTrack track) {
            return ArrangerJoinsTest.lane(panel, track);
        }

        /**
         * Reads one pixel at lane-relative x on the lane's middle row. The byte offset is the
         * absolute row times the stride, plus the absolute x times 4 bytes a pixel. For example, a
         * lane at (0, 100) that is 40 high, sampled at x 70, is read at 120 times the stride plus
         * 280.
         */
        int pixel(final LaneWidget lane, final long x) {
            final LongPoint at = lane.getAbsolutePosition();
            return bitmap.pixels().getInt((int) (at.getY() + lane.getHeight() / 2) * bitmap.stride()
                    + (int) (at.getX() + x) * 4);
        }

        /** A press at x of the lane's middle, a move by dx and the release there. */
        void drag(final LaneWidget lane, final long x, final long dx) {
            // Lane-relative x is added to the lane's absolute position, and y stays at the lane's
            // middle, so the drag is horizontal only; press and release both use button 1.
            final LongPoint at = lane.getAbsolutePosition();
            final long y = at.getY() + lane.getHeight() / 2;
            root.pointerPressed(at.getX() + x, y, 1);
            root.pointerMoved(at.getX() + x + dx, y);
            root.pointerReleased(at.getX() + x + dx, y, 1);
        }
    }

    /**
     * Returns the lane whose track is this exact object, or null while no lane shows the track
     * yet; the main window test polls on that null.
     */
    private static LaneWidget lane(final Widget in, final DocumentTrack track) {
        for (final Object lane : WidgetNavigation.findAllDescendants(in, LaneWidget.class)) {
            if (((LaneWidget) lane).getTrack() == track) {
                return (LaneWidget) lane;
            }
        }
        return null;
    }

    /**
     * Adds a fresh track to the core and makes it the selected track, which Add > Clip and clip
     * selection act on.
     */
    private static DocumentTrack selectedTrack(final DocumentContext document) {
        final DocumentTrack track = DocumentTrack.create();
        document.getCore().addTrack(track);
        document.selectedTrack().set(track);
        return track;
    }

    /**
     * The clip joins the track before its start and duration are set. Times are in beats, shown at
     * 20 pixels a beat.
     */
    private static TrackClip clip(final DocumentTrack track, final double start, final double duration) {
        final TrackClip clip = new TrackClip();
        track.addClip(clip);
        clip.setStart(start);
        clip.setDuration(duration);
        return clip;
    }

    /** Add > Clip puts a bar-long clip after the last clip of the selected track; it shows in its lane. */
    @Test
    void addClipPutsABarAfterTheLastClipThatTheLaneShows() throws Exception {
        onUi(() -> {
            final DocumentContext document = Application.get().getDocument();
            final DocumentTrack track = selectedTrack(document);
            clip(track, 1.0, 2.0);
            final Shown shown = new Shown(document);
            final LaneWidget lane = shown.lane(track);
            // Sampled before the new clip exists. x 70 is beat 3.5, past the first clip's end at
            // beat 3 (x 60), so it shows the empty lane.
            final int empty = shown.pixel(lane, 70);

            final Menu add = new Menu();
            document.getAddMenu().fill(add);
            // The Add menu's third entry is expected to be Clip, and the label check confirms it
            // before choose runs.
            final MenuItem item = (MenuItem) add.getEntries().get(2);
            assertEquals("Clip", item.getLabel());
            assertTrue(item.enabledProperty().get());
            item.choose();
            // Index 1, because the new clip follows the clip made above at start 1.
            final TrackClip added = (TrackClip) track.getClips().get(1);
            assertEquals(3.0, added.getStart(), "after the last clip");
            assertEquals(4.0, added.getDuration(), "a bar of 4/4");
            shown.paint();
            // 20 pixels a beat: the clip takes x 60 to 140
            assertEquals(List.of(added), lane.findItemsIn(new DoubleRectangle(70, 10, 1, 1)));
            // The same pixel now differs from the earlier sample, so the repainted lane shows the
            // clip.
            assertNotEquals(empty, shown.pixel(lane, 70), "the lane shows the clip");

            // A single undo takes back the whole Add > Clip, leaving only the first clip.
            document.undo();
            assertEquals(1, track.getClips().size(), "adding the clip was one step");
            return null;
        });
    }

    /**
     * In the main window, Add > Track gives the track a lane of the arranger, which takes most
     * of the editor panel's row, and Add > Clip draws its clip there; the quantize button has room.
     */
    @Test
    void theMainWindowsArrangerShowsWhatTheAddMenuAdds() throws Exception {
        // Only the content widget is kept; lanes are searched again inside each onUi block,
        // because they appear only after layout.
        final Widget window = onUi(() -> Application.get().getMainWindow().getContent());
        // Waits for the main window's transport toolbar, which the menu commands below are driven
        // through.
        final TransportToolbar toolbar = MainWindowDriver.awaitToolbar();
        // a press on the track's row in the editor panel selects it for Add > Clip
        final DocumentTrack track = MainWindowDriver.addSelectedTrack(toolbar);
        // the arranger lays out its lanes anew once the edit is done
        await(() -> onUi(() -> lane(window, track) != null));
        // Opens the Add menu from the toolbar and picks Clip, which acts on the track selected
        // above.
        MainWindowDriver.choose(toolbar, "Add", "Clip");
        onUi(() -> {
            final ArrangerWidget arranger = (ArrangerWidget) WidgetNavigation.findFirstDescendant(window, ArrangerWidget.class);
            // Scroll offset 0 puts beat 0 at the lane's left edge, so the clip's pixels start at
            // lane x 0.
            arranger.getViewport().setScrollOffset(0);
            // A fresh bitmap the size of the window, into which the whole root is painted for
            // sampling.
            final CairoBitmap bitmap = new CairoBitmap((int) window.getWidth(), (int) window.getHeight());
            window.getWidgetRoot().paint(bitmap.graphics());
            final LongPoint at = lane(window, track).getAbsolutePosition();
            // y is the lane's middle row. The pixels at x 50, inside the clip, and x 110, beat 5.5
            // and past it, must differ.
            final int y = (int) (at.getY() + lane(window, track).getHeight() / 2);
            // 20 pixels a beat: the bar-long clip takes x 0 to 80 of the lane
            assertNotEquals(bitmap.pixels().getInt(y * bitmap.stride() + (int) (at.getX() + 110) * 4),
                    bitmap.pixels().getInt(y * bitmap.stride() + (int) (at.getX() + 50) * 4), "the lane draws the clip");
            final Widget row = (Widget) WidgetNavigation.findFirstDescendant(window, EditorPanel.class);
            // More than half the editor panel's width shows that the arranger stretches into the
            // row.
            assertTrue(arranger.getWidth() > row.getWidth() / 2, "the arranger takes the row's spare room");
            final Widget action = (Widget) WidgetNavigation.findFirstDescendant(window, QuantizeAction.class);
            final Widget button = (Widget) WidgetNavigation.findFirstDescendant(action, ActionButton.class);
            final LongPoint from = action.getAbsolutePosition();
            final LongPoint to = button.getAbsolutePosition();
            // The button must have a width and lie within the quantize action's box: not left of
            // its left edge and not below its bottom.
            assertTrue(button.getWidth() > 0 && to.getX() >= from.getX()
                    && to.getY() + button.getHeight() <= from.getY() + action.getHeight(), "the quantize button has room");
            return null;
        });
    }

    /** A press on a clip hands it to the note editor, whose quantize then moves its notes. */
    @Test
    void selectingAClipGivesTheNoteEditorItsNotes() throws Exception {
        onUi(() -> {
            final DocumentContext document = Application.get().getDocument();
            final DocumentTrack track = selectedTrack(document);
            final TrackClip clip = clip(track, 2.0, 4.0);
            final ObjectRef note = new ObjectRef();
            clip.insertItemAt("notes", 0, note);
            // A start of 0.3 beats lies off the grid, and quantize should bring it to 0.25.
            note.setAttribute("start", 0.3);
            final NoteEditorPanel editor = (NoteEditorPanel) WidgetNavigation.findFirstDescendant(
                    Application.get().getMainWindow().getContent(), NoteEditorPanel.class);
            final Shown shown = new Shown(document);

            // A press and release at x 60 with no move: 60 pixels is beat 3, inside the clip from
            // beat 2 to beat 6, which selects it.
            shown.drag(shown.lane(track), 60, 0);
            assertSame(clip, document.selectedClip().get());
            // The main window's note editor acts on the document's selected clip; the 1e-9
            // tolerance keeps floating-point error out of the 0.25 check.
            editor.quantize();
            assertEquals(0.25, ((Number) note.getAttribute("start")).doubleValue(), 1e-9);
            return null;
        });
    }

    /**
     * The note editor shows the selected clip's notes at their starts (a note without length a
     * grid step long); a drag moves a note as one step, which undo takes back.
     */
    @Test
    void theNoteEditorShowsTheClipsNotesAndADragMovesOneAsAStep() throws Exception {
        onUi(() -> {
            final DocumentContext document = Application.get().getDocument();
            final TrackClip clip = clip(selectedTrack(document), 0.0, 4.0);
            final ObjectRef note = new ObjectRef();
            clip.insertItemAt("notes", 0, note);
            note.setAttribute("start", 1.0);
            // A separate note editor in its own 800 by 400 root. Setting the selected clip
            // afterwards is what gives it notes.
            final NoteEditorPanel editor = NoteEditorPanel.create("note_editor");
            editor.setDocument(document);
            final WidgetRoot root = new WidgetRoot(() -> { });
            root.setContent(editor);
            root.setSize(800, 400);
            document.selectedClip().set(clip);
            // The paint lays out the editor, so the note view has a position and size to check.
            root.paint(new CairoBitmap(800, 400).graphics());

            // The clip's 4 beats fill the notes' width: the note takes a quarter of it on, a sixteenth long
            final Widget notes = (Widget) WidgetNavigation.findFirstDescendant(editor, TimelineClipWidget.class);
            final Widget view = (Widget) WidgetNavigation.findFirstDescendant(notes, RangeElementView.class);
            // For example, a 400-pixel notes widget gives a beat of 100, so the view should sit at
            // x 100 and be 25 wide, within a pixel.
            final double beat = notes.getWidth() / 4.0;
            assertEquals(beat, view.getX(), 1);
            assertEquals(beat / 4, view.getWidth(), 1);
            final LongPoint at = view.getAbsolutePosition();
            // The press lands 5 pixels inside the note so the drag grabs the note itself. A move
            // of half a beat in pixels should add 0.5 to its start.
            root.pointerPressed(at.getX() + 5, at.getY() + 5, 1);
            root.pointerMoved(at.getX() + 5 + Math.round(beat / 2), at.getY() + 5);
            root.pointerReleased(at.getX() + 5 + Math.round(beat / 2), at.getY() + 5, 1);
            assertEquals(1.5, (Double) note.getAttribute("start"), 0.01, "half a beat to the right");
            // The drag also writes the length the note was shown with, a quarter beat.
            assertEquals(0.25, (Double) note.getAttribute("length"), 0.01);

            document.undo();
            assertEquals(1.0, note.getAttribute("start"), "the move was one step");
            // Undo restores the absent length as well as the start, since both changed in one
            // step.
            assertNull(note.getAttribute("length"));
            root.paint(new CairoBitmap(800, 400).graphics());
            // The note view is found again after the repaint, and it must sit one beat in once
            // more.
            final Widget shown = (Widget) WidgetNavigation.findFirstDescendant(
                    (Widget) WidgetNavigation.findFirstDescendant(editor, TimelineClipWidget.class), RangeElementView.class);
            assertEquals(beat, shown.getX(), 1, "the editor shows the note where undo put it");
            return null;
        });
    }

    /**
     * A drag at a clip's right edge sets its length, snapped to the grid, as one step; rule: a
     * clip keeps at least one step of the grid.
     */
    @Test
    void aDragAtTheRightEdgeResizesTheClipToTheGrid() throws Exception {
        onUi(() -> {
            final DocumentContext document = Application.get().getDocument();
            final DocumentTrack track = selectedTrack(document);
            final TrackClip clip = clip(track, 2.0, 4.0);
            final Shown shown = new Shown(document);
            final LaneWidget lane = shown.lane(track);

            // The clip ends at x 120; 47 pixels are 2.35 beats: 6.35 snaps to 6
            shown.drag(lane, 118, 47);
            // The start stays at 2 because the press at x 118 falls on the edge, two pixels inside
            // the clip's end, so only the duration moves.
            assertEquals(2.0, clip.getStart());
            assertEquals(6.0, clip.getDuration());
            document.undo();
            assertEquals(4.0, clip.getDuration(), "the resize was one step");

            // Dragging 300 pixels left is 15 beats, which would make the length negative; the
            // duration stops at the one-beat minimum.
            shown.drag(lane, 118, -300);
            assertEquals(1.0, clip.getDuration(), "one beat, the finest step that 20 pixels a beat show");
            return null;
        });
    }

    /**
     * The arranger's context menu plays from the pressed time; while it plays past the view,
     * the arranger turns the page to the play position.
     */
    @Test
    void playFromHereSetsThePositionAndTheArrangerFollows() throws Exception {
        // Makes sure the document has a track, so the main window has a lane to press. When tracks
        // already exist nothing is added and the call returns null.
        onUi(() -> Application.get().getDocument().getCore().getTracks().isEmpty()
                ? selectedTrack(Application.get().getDocument()) : null);
        // The first lane of the main window's arranger, at its top
        final Callable<LaneWidget> first = () -> (LaneWidget) WidgetNavigation.findFirstDescendant(
                Application.get().getMainWindow().getContent(), LaneWidget.class);
        // Waits until the first lane exists and has been laid out with a width, so the click below
        // lands on it.
        await(() -> onUi(() -> first.call() != null && first.call().getWidth() > 0));
        final Widget lane = onUi(() -> (Widget) first.call());
        // A press with button 3 at lane-relative (50, 5), near the lane's top, sent through the
        // frame's surface.
        MainWindowDriver.clickAt(MainWindowDriver.frameSurface(), lane, 50, 5, 3);
        final MenuPopup popup = onUi(() -> lane.getWidgetRoot().getPopup());
        assertNotNull(popup, "a secondary press opens the context menu");
        assertEquals("Play From Here", onUi(() -> ((MenuItem) popup.getMenu().getEntries().get(0)).getLabel()));
        // The popup's first child is the Play From Here entry checked above, and it is clicked
        // through the popup's own surface.
        MainWindowDriver.click(MainWindowDriver.popupSurface(), onUi(() -> popup.getChild(0)));
        onUi(() -> {
            final Transport transport = Application.get().getDocument().getCore().getTransport();
            final ArrangerWidget arranger = (ArrangerWidget) WidgetNavigation.findFirstDescendant(
                    Application.get().getMainWindow().getContent(), ArrangerWidget.class);
            try {
                assertEquals(2.5, transport.playPosition().get(), 1e-9, "50 pixels are 2.5 beats");
                // Play From Here also starts playback, so the transport must report playing.
                assertTrue(transport.playing().getBoolValue());

                // With playback on, setting beat 400 moves the viewport's scroll offset to exactly
                // the x that the arranger model gives for that beat.
                transport.playPosition().set(400.0);
                assertEquals(arranger.getArrangerModel().timeToX(400.0), arranger.getViewport().getScrollOffset());
            } finally {
                transport.stop();
                transport.stop();
            }
            return null;
        });
    }

    /** Page scroll moves the view to the playhead once it passes the view; continuous scroll always. */
    @Test
    void theFollowersScrollAsTheirModesSay() throws Exception {
        onUi(() -> {
            final Shown shown = new Shown(Application.get().getDocument());
            // end is the last beat the panel shows, the limit that page scroll compares the
            // playhead with.
            final double end = shown.panel.getVisibleRange().getEnd();
            // The view shows beats from 0 to its end; a playhead in it stays, one past it turns the page
            final HostNode node = new HostNode() {
                @Override
                public boolean linkTo(final ScrollModel model) {
                    return false;
                }
            };
            final long before = node.getPosition();
            final PlayheadFollower page = PlayheadFollower.forMode(PlayheadFollowMode.PAGE_SCROLL);
            page.updateFollow(end - 1, true, shown.panel, node);
            assertEquals(before, node.getPosition(), "the playhead is in view");
            page.updateFollow(end + 10, false, shown.panel, node);
            assertEquals(before, node.getPosition(), "stopped");
            // Past the view and playing, the position becomes end + 10 rounded to a whole number;
            // for example, an end of 50.0 gives 60.
            page.updateFollow(end + 10, true, shown.panel, node);
            assertEquals(Math.round(end + 10), node.getPosition(), "past the view: the page turns to it");
            // Continuous scroll moves the position even though beat 2 is well inside the view.
            PlayheadFollower.forMode(PlayheadFollowMode.CONTINUOUS_SCROLL).updateFollow(2.0, true, shown.panel, node);
            assertEquals(2L, node.getPosition(), "continuous: wherever it is");
            return null;
        });
    }
}

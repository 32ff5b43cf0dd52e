/*
 * Plays notes on a track in the running program, first through the note editor's key column and
 * then through the computer keyboard, and reads what the engine's note input host receives.
 * activate turns the engine on and consumes the two messages that follow it, so each later take
 * sees only the messages the test caused. pixels repaints the whole window into a bitmap and cuts
 * out one widget's area, so that a lit key can be told from an unlit one. Messages are compared as
 * whole lists, in the order the host received them.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static unnamed.MainWindowDriver.addSelectedTrack;
import static unnamed.MainWindowDriver.awaitToolbar;
import static unnamed.MainWindowDriver.buttonAt;
import static unnamed.MainWindowDriver.choose;
import static unnamed.MainWindowDriver.click;
import static unnamed.MainWindowDriver.clickAt;
import static unnamed.MainWindowDriver.find;
import static unnamed.MainWindowDriver.frameSurface;
import static unnamed.MainWindowDriver.key;
import static unnamed.MainWindowDriver.labelled;
import static unnamed.UiThread.await;
import static unnamed.UiThread.exitProgram;
import static unnamed.UiThread.onUi;
import static unnamed.UiThread.startProgram;

import com.drarovan.base.geom.LongPoint;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.widget.core.timeline.LaneWidget;
import com.drarovan.flt.widget.core.timeline.PianoRollGrid;
import com.drarovan.graphics.cairo.CairoBitmap;

import java.awt.event.KeyEvent;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.jupiter.api.Test;

class PlayedNotesTest {
    /**
     * Activates the engine with the toolbar's button.
     *
     * @return the stand-in of the engine's note input host, past the source and note input added
     */
    private static NoteInputHostStandIn activate(final TransportToolbar toolbar) throws Exception {
        click(frameSurface(), labelled(toolbar, ActionButton.class, "Activate Audio Engine"));
        final NoteInputHostStandIn host = onUi(() -> Application.get().getAudioEngineConnections()
                .get(Application.get().getAudioEngineConnections().size() - 1).getNoteInput());
        // These two takes consume the messages that come with activation, checking only their
        // first elements, so the caller's first take starts at its own messages.
        assertEquals(2, host.take().get(0));
        assertEquals(9, host.take().get(0));
        return host;
    }

    /** @return the pixels of the widget's area, as its window paints them now. */
    private static int[] pixels(final Widget widget) throws Exception {
        return onUi(() -> {
            final Widget window = widget.getWidgetRoot().getContent();
            // The bitmap has the whole window's size because painting starts at the window's root;
            // the widget's area is then read at its absolute position.
            final CairoBitmap bitmap = new CairoBitmap((int) window.getWidth(), (int) window.getHeight());
            window.getWidgetRoot().paint(bitmap.graphics());
            final LongPoint at = widget.getAbsolutePosition();
            // Index i maps to column i % width and row i / width, row by row. For example, in a
            // widget 100 wide, i = 250 is column 50 of row 2.
            final int[] pixels = new int[(int) (widget.getWidth() * widget.getHeight())];
            for (int i = 0; i < pixels.length; i++) {
                pixels[i] = LinearLayoutTest.pixel(bitmap, (int) (at.getX() + i % widget.getWidth()),
                        (int) (at.getY() + i / widget.getWidth()));
            }
            return pixels;
        });
    }

    /**
     * A press on middle C of the note editor's key column, which follows the selected clip's
     * track, plays it there while the engine is active: the note input host gets the note input
     * set up for the track's channel and the key's note-on, the release its note-off, and the key
     * shows lit while it is held. With the engine off a press plays nothing and lights nothing.
     */
    @Test
    void aKeyOfTheNoteEditorPlaysOnTheClipsTrackWhileTheEngineIsActive() throws Exception {
        startProgram();
        try {
            final TransportToolbar toolbar = awaitToolbar();
            final Widget window = onUi(() -> toolbar.getWidgetRoot().getContent());
            final DocumentTrack track = addSelectedTrack(toolbar);
            choose(toolbar, "Add", "Clip");
            // The lane is searched for on each call because it only appears once the clip is added
            // and laid out.
            final Callable<Widget> lane = () -> find(window,
                    w -> w instanceof LaneWidget l && l.getTrack() == track && l.getWidth() > 0);
            await(() -> onUi(lane) != null);
            // A click inside the clip's lane selects the clip, which brings the piano roll grid
            // into the note editor.
            clickAt(frameSurface(), onUi(lane), 40, 5);
            final Callable<Widget> shown = () -> find(window, w -> w instanceof PianoRollGrid && w.getWidth() > 0);
            await(() -> onUi(shown) != null);
            final Widget grid = onUi(shown);
            final long x = onUi(grid::getWidth) / 2;
            // the middle of middle C's row: 128 rows, key 0 at the bottom
            final long y = Math.round(onUi(grid::getHeight) * (1 - 60.5 / 128));
            // This image is taken before any press and serves as the reference for both the
            // engine-off press and the final release.
            final int[] unlit = pixels(grid);

            buttonAt(frameSurface(), grid, x, y, true);
            assertArrayEquals(unlit, pixels(grid), "the engine is off");
            // The release follows at once, so no key is left held when the engine is activated.
            buttonAt(frameSurface(), grid, x, y, false);

            final NoteInputHostStandIn host = activate(toolbar);
            final int channel = onUi(() -> track.getChannelState().getChannelIndex());
            buttonAt(frameSurface(), grid, x, y, true);
            // The first press after activation brings a setup message carrying the track's
            // channel, then the note-on for key 60. The note-on carries 100 where the matching
            // note-off below carries 0.
            assertEquals(List.of(17, 0, 0, channel, false), host.take());
            assertEquals(List.of(10, 0, 0, 1, 60, 100), host.take());
            assertFalse(Arrays.equals(unlit, pixels(grid)), "held, the key is lit");
            buttonAt(frameSurface(), grid, x, y, false);
            assertEquals(List.of(10, 0, 0, 1, 60, 0), host.take());
            assertArrayEquals(unlit, pixels(grid), "let go, it is not");
        } finally {
            exitProgram();
        }
    }

    /**
     * While the toolbar's keyboard toggle is on, the letter keys A to K play the octave from
     * middle C on the selected track, a key's release ending its note; off, they play nothing.
     */
    @Test
    void theLetterKeysPlayOnTheSelectedTrackWhileTheKeyboardToggleIsOn() throws Exception {
        startProgram();
        try {
            final TransportToolbar toolbar = awaitToolbar();
            final DocumentTrack track = addSelectedTrack(toolbar);
            final NoteInputHostStandIn host = activate(toolbar);
            final Callable<Widget> toggle = () -> find(toolbar, w -> w instanceof ToggleButton
                    && "When selected the computer keyboard can be used to play notes".equals(w.getTooltip())
                    && w.getWidth() > 0);
            await(() -> onUi(toggle) != null);

            // A press of A made before the toggle is on must reach nothing; the next assertions
            // expect the first messages to come from D.
            key(frameSurface(), KeyEvent.VK_A, 0);
            click(frameSurface(), onUi(toggle));
            key(frameSurface(), KeyEvent.VK_D, 0);
            // the first note that the host gets is the D, E above middle C, and its end
            assertEquals(List.of(17, 0, 0, onUi(() -> track.getChannelState().getChannelIndex()), false), host.take());
            assertEquals(List.of(10, 0, 0, 1, 64, 100), host.take());
            assertEquals(List.of(10, 0, 0, 1, 64, 0), host.take());

            click(frameSurface(), onUi(toggle));
            // F is pressed while the toggle is off, so it plays nothing. K then gives the note-on
            // for 72, an octave above middle C, as the very next message: no setup message comes
            // again for the same track.
            key(frameSurface(), KeyEvent.VK_F, 0);
            click(frameSurface(), onUi(toggle));
            key(frameSurface(), KeyEvent.VK_K, 0);
            assertEquals(List.of(10, 0, 0, 1, 72, 100), host.take());
        } finally {
            exitProgram();
        }
    }
}

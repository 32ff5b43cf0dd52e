/*
 * Tests ClipRegionWidget alone in a WidgetRoot and inside the running program. Player is the
 * clip's parent and supplies a Transport, so a click's effect shows in the transport's playing and
 * position values. renderer builds a dynamic proxy for a renderer interface that answers only end
 * time and duration, which place the item from beat 4 to 12. The last test starts the whole
 * program, drives it with clicks through MainWindowDriver, reads widget state only inside onUi,
 * and always exits in finally.
 */
package unnamed;

import com.drarovan.graphics.cairo.CairoBitmap;
import java.lang.reflect.Proxy;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;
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
import com.drarovan.flt.document.core.iface.DocumentContext;
import com.drarovan.flt.widget.core.timeline.LaneWidget;

class ClipRegionWidgetTest {

    /** What plays the document: the widget that holds the clip's region. */
    static class Player extends Widget implements PlaybackService {
        final Transport transport = new Transport();

        @Override
        public Transport getTransport() {
            return transport;
        }
    }

    /** A renderer of the item from beat 4 to beat 12. */
    static LineRenderer renderer(final Class<?> type) {
        // Every other method answers null; a method with a primitive return type would throw
        // NullPointerException, so the widget must call only the two answered here.
        return (LineRenderer) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> switch (method.getName()) {
                    // An end of 12 and a duration of 8 put the start at beat 4.
                    case "getEndTime" -> 12.0;
                    case "getDuration" -> 8.0;
                    default -> null;
                });
    }

    static int brightness(final CairoBitmap bitmap, final int x, final int y) {
        // The low byte of the pixel is taken as its brightness.
        return LinearLayoutTest.pixel(bitmap, x, y) & 0xFF;
    }

    @Test
    void aClickPlaysFromItsTimeAndMarksItWhileTheButtonIsDown() {
        final LineRenderer lines = renderer(LineRenderer.class);
        final ClipRegionWidget clip = ClipRegionWidget.create(() -> lines, new ViewContext());
        final Player player = new Player();
        player.addChild(clip);
        // The widget is 80 pixels wide, so x 40 is halfway along the item.
        clip.setBounds(0, 0, 80, 20);
        final WidgetRoot root = new WidgetRoot(() -> { });
        root.setContent(player);
        root.setSize(80, 20);

        // Pressing button 1 at the middle marks the spot but does not start playback.
        root.pointerPressed(40, 10, 1);
        CairoBitmap bitmap = new CairoBitmap(80, 20);
        root.paint(bitmap.graphics());
        assertTrue(brightness(bitmap, 40, 10) > 0x60, "the marker over the dark content");
        // 24 is the content's brightness away from the marker.
        assertEquals(24, brightness(bitmap, 20, 10), "the content elsewhere");
        assertNotEquals(Boolean.TRUE, player.transport.playing().getValue(), "no playback before the release");

        root.pointerReleased(40, 10, 1);
        assertEquals(Boolean.TRUE, player.transport.playing().getValue());
        // 40 of 80 pixels is half the span: 4 + 0.5 × 8 = 8.
        assertEquals(8.0, (Double) player.transport.playPosition().getValue(), 1e-9, "half way from beat 4 to 12");
        bitmap = new CairoBitmap(80, 20);
        root.paint(bitmap.graphics());
        assertEquals(24, brightness(bitmap, 40, 10), "the marker is gone");
    }

    @Test
    void aWaveformIsShownInWaveformLines() {
        final ClipRegionWidget waveform = ClipRegionWidget.create(() -> renderer(WaveformRenderer.class), new ViewContext());
        final ClipRegionWidget plain = ClipRegionWidget.create(() -> renderer(LineRenderer.class), new ViewContext());
        // The first child of the widget's child holds the lines, and its kind depends on the
        // renderer's interface.
        assertInstanceOf(WaveformLinesWidget.class, waveform.getChild().getChild(0));
        assertFalse(plain.getChild().getChild(0) instanceof WaveformLinesWidget);
        assertTrue(waveform.isComplete());
    }

    /**
     * The Automation tab of the main window shows the clip that a press in the arranger selects; a
     * click on it plays the document from the clicked time.
     */
    @Test
    void theAutomationTabShowsTheSelectedClipAndAClickPlaysFromThere() throws Exception {
        // startProgram comes before the try, so exitProgram runs whenever the program has started,
        // even if an assertion fails.
        startProgram();
        try {
            final TransportToolbar toolbar = awaitToolbar();
            final Widget window = onUi(() -> toolbar.getWidgetRoot().getContent());
            final DocumentContext document = onUi(() -> Application.get().getDocument());
            // The track is added, selected and given a clip on the UI thread, and the track is
            // returned for the lane search.
            final DocumentTrack track = onUi(() -> {
                final DocumentTrack added = DocumentTrack.create();
                document.getCore().addTrack(added);
                document.selectedTrack().set(added);
                document.addClip();
                return added;
            });
            // The search matches only this track's lane after layout has given it a width; as a
            // Callable, it can be run again on each wait step.
            final java.util.concurrent.Callable<LaneWidget> lane = () -> (LaneWidget) find(window,
                    w -> w instanceof LaneWidget l && l.getTrack() == track && l.getWidth() > 0);
            await(() -> onUi(lane) != null);
            // the bar-long clip takes x 0 to 80 of the lane, 20 pixels a beat
            clickAt(frameSurface(), onUi(lane), 40, 5);
            // The press in the lane selected the track's first clip.
            final TrackClip clip = (TrackClip) onUi(() -> track.getClips().get(0));
            assertSame(clip, onUi(() -> document.selectedClip().get()));

            // The tab's toggle is the ToggleButton with a TextLabel reading Automation.
            click(frameSurface(), onUi(() -> find(window, w -> w instanceof ToggleButton
                    && find(w, c -> c instanceof TextLabel t && "Automation".equals(t.getText())) != null)));
            // the tab shows the clip once the window lays it out
            await(() -> onUi(() -> find(window, w -> w instanceof ClipRegionWidget && w.getWidth() > 0)) != null);
            final Widget view = onUi(() -> find(window, w -> w instanceof ClipRegionWidget && w.getWidth() > 0));
            final Transport transport = document.getCore().getTransport();
            click(frameSurface(), view);
            assertEquals(Boolean.TRUE, onUi(() -> transport.playing().getValue()));
            // The click lands at the middle of a clip spanning beats 0 to 4, so the position is 2
            // within 0.05.
            assertEquals(2.0, onUi(() -> transport.playPosition().get()), 0.05, "the middle of beats 0 to 4");
        } finally {
            exitProgram();
        }
    }
}

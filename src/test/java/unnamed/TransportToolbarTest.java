/*
 * Drives the whole program through its main window: it starts the program, waits for the transport
 * toolbar and clicks widgets on screen with a Robot, reading state back on the event thread
 * through onUi. The steps depend on one another in order. First the DEMO mark is checked and the
 * engine is activated. Then play and stop drive the document's transport, and finally the context
 * menu terminates the engine and the activation button returns. exitProgram in finally ends the
 * program whether or not an assertion fails.
 */
package unnamed;

import com.drarovan.base.geom.LongPoint;
import com.drarovan.flt.document.core.iface.DocumentCore;
import org.junit.jupiter.api.Test;

import java.awt.Color;
import java.awt.Component;
import java.awt.Point;
import java.awt.Robot;
import java.awt.event.MouseEvent;

import static org.junit.jupiter.api.Assertions.*;
import static unnamed.MainWindowDriver.awaitToolbar;
import static unnamed.MainWindowDriver.click;
import static unnamed.MainWindowDriver.find;
import static unnamed.UiThread.await;
import static unnamed.UiThread.exitProgram;
import static unnamed.UiThread.onUi;
import static unnamed.UiThread.startProgram;

/**
 * The program starts with the transport toolbar in its main window: the unactivated licence shows
 * DEMO, the engine is activated from the toolbar, and its play and stop buttons drive the
 * document's transport.
 */
class TransportToolbarTest {

    @Test
    void theMainWindowShowsTheToolbarWithItsDemoMarkAndItsButtonsDriveTheTransport() throws Exception {
        startProgram();
        final TransportToolbar toolbar = awaitToolbar();
        try {
            // Waiting for the event queue to go idle, plus a short delay, gives the window time to
            // be mapped before any pixels are read.
            final Robot robot = new Robot();
            robot.waitForIdle();
            robot.delay(300);
            final Component surface = MainWindowDriver.placedFrameSurface();
            // The DEMO mark, on the demo colour
            final Widget demo = onUi(() -> {
                assertEquals("DEMO", toolbar.limitLabel.getText());
                return find(toolbar, w -> w instanceof MenuButton && w.getChildCount() > 0
                        && find(w, c -> c == toolbar.limitLabel) != null);
            });
            assertTrue(onUi(demo::isVisible));
            final LongPoint corner = onUi(demo::getAbsolutePosition);
            // Samples two pixels in from the mark's top-left corner, so the mark's fill is read
            // and not its edge. awaitPixel returns whatever it saw last, so a timeout shows up
            // here as a colour mismatch.
            assertEquals(new Color(200, 40, 40), awaitPixel(robot, surface, (int) corner.getX() + 2,
                    (int) corner.getY() + 2, new Color(200, 40, 40)));

            final DocumentCore core = onUi(() -> toolbar.getDocumentHandle().getCore());
            // The transport is fetched once and then read only through onUi, since its values
            // change on the event thread.
            final Transport transport = core.getTransport();
            final Widget activate = onUi(() -> find(toolbar, w -> w instanceof ActionButton
                    && find(w, c -> c instanceof TextLabel t && "Activate Audio Engine".equals(t.getText())) != null));
            click(surface, activate);
            assertEquals(EngineConnectionState.CONNECTED, onUi(() -> core.connectionState().get()));
            assertFalse(onUi(activate::isVisible), "the transport's buttons take its place");

            // the seconds readout under the bars
            final NumberField seconds = (NumberField) onUi(() -> find(toolbar, w -> w.getClass() == NumberField.class
                    && "0:00:00.000".equals(((NumberField) w).getText())));
            // The play button is found by its tooltip. Once clicked it must show as selected,
            // because it mirrors the transport's playing state.
            final Widget play = onUi(() -> find(toolbar, w -> w instanceof ToggleButton
                    && "Play".equals(((ToggleButton) w).getTooltip())));
            click(surface, play);
            assertEquals(Boolean.TRUE, onUi(() -> transport.playing().getValue()));
            assertTrue(onUi(() -> ((ToggleButton) play).isSelected()), "the button shows the transport's state");

            // while it plays, the seconds readout shows the play position's time: at 120 beats a
            // minute, half a second a beat
            await(() -> onUi(() -> transport.playPosition().get() > 1));
            onUi(() -> {
                // At 120 beats a minute there are two beats a second, so time = position / 2; for
                // example, 3 beats give 1.5 seconds. The 1e-9 tolerance only absorbs rounding.
                assertEquals(transport.playPosition().get() / 2, transport.playTime().get(), 1e-9);
                assertNotEquals("0:00:00.000", seconds.getText());
                return null;
            });

            final Widget stop = onUi(() -> find(toolbar, w -> w instanceof ActionButton
                    && "Stop".equals(((ActionButton) w).getTooltip())));
            click(surface, stop);
            assertEquals(Boolean.FALSE, onUi(() -> transport.playing().getValue()));
            // a stop while stopped returns to the start, and the readout to 0
            click(surface, stop);
            assertEquals(0.0, onUi(() -> transport.playTime().get()));
            assertEquals("0:00:00.000", onUi(seconds::getText));

            // the DEMO mark's menu tells the licence's state and changes nothing
            click(surface, demo, MouseEvent.BUTTON1);
            // The demo menu's first entry is disabled text: it reports the licence state and
            // cannot be chosen.
            final MenuItem state = (MenuItem) onUi(() -> ((MenuButton) demo).getOpenMenu().getEntries().get(0));
            assertEquals("Demo: the licence is not activated", state.getLabel());
            assertFalse(state.enabledProperty().get());

            // the transport section's context menu ends the engine's process, which lets the
            // document go: the activation button is back
            click(surface, onUi(() -> find(toolbar, w -> w instanceof TempoField)), MouseEvent.BUTTON3);
            final java.util.List<Object> entries = onUi(() -> toolbar.getContextMenu().getEntries());
            // The entries are a plain heading string at 0, then menu items: deactivation at 1 and
            // termination at 2.
            assertEquals("Audio Engine", entries.get(0));
            assertTrue(((MenuItem) entries.get(1)).enabledProperty().get(), "deactivation while connected");
            final MenuItem terminate = (MenuItem) entries.get(2);
            assertEquals("Terminate Process", terminate.getLabel());
            // The popup has its own surface, and its child 2 is the widget for entry 2, Terminate
            // Process.
            click(MainWindowDriver.popupSurface(), onUi(() -> toolbar.getWidgetRoot().getPopup().getChild(2)));
            assertEquals(EngineConnectionState.NOT_CONNECTED, onUi(() -> core.connectionState().get()));
            assertTrue(onUi(activate::isVisible));
        } finally {
            // Ending the program here keeps a failed run from leaving its window open for the next
            // test.
            exitProgram();
        }
    }

    /**
     * The host maps the window and shows a repaint a moment later: waits up to five seconds for
     * the colour at (x, y) of the surface, wherever the window stands then.
     */
    private static Color awaitPixel(final Robot robot, final Component surface, final int x, final int y,
            final Color expected) {
        Color color = null;
        // 100 tries, 50 ms apart, make up the five seconds. The surface origin is read again on
        // every try because the window may still move.
        for (int i = 0; i < 100 && !expected.equals(color); i++) {
            robot.delay(50);
            final Point origin = surface.getLocationOnScreen();
            color = robot.getPixelColor(origin.x + x, origin.y + y);
        }
        return color;
    }
}

/*
 * Runs the whole program and drives its main window from the test thread. It activates the audio
 * engine, adds a selected track and opens the mixer's output channels. It then clicks their colour
 * swatch, picks a palette cell from the pop-up and undoes the steps. Widget reads go through onUi,
 * waits poll with await, and exitProgram in the finally block shuts the program down even when an
 * assertion fails.
 */
package unnamed;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.iface.DocumentContext;
import org.junit.jupiter.api.Test;

import java.awt.Component;

import static org.junit.jupiter.api.Assertions.*;
import static unnamed.MainWindowDriver.addSelectedTrack;
import static unnamed.MainWindowDriver.awaitToolbar;
import static unnamed.MainWindowDriver.click;
import static unnamed.MainWindowDriver.find;
import static unnamed.MainWindowDriver.frameSurface;
import static unnamed.MainWindowDriver.labelled;
import static unnamed.MainWindowDriver.popupSurface;
import static unnamed.UiThread.await;
import static unnamed.UiThread.exitProgram;
import static unnamed.UiThread.onUi;
import static unnamed.UiThread.startProgram;

class ColorSwatchWindowTest {
    /**
     * In the program, a click on the colour swatch of the mixer's output strip opens the
     * palette with its swatches as a pop-up; a click on one of them closes it and makes its colour
     * that of the track selected by a click, as one step of the history, and the swatch's.
     */
    @Test
    void aColourPickedFromTheSwatchsPaletteBecomesTheSelectedTracksColour() throws Exception {
        final DocumentContext document = startProgram();
        final TransportToolbar toolbar = awaitToolbar();
        try {
            final Component surface = frameSurface();
            // onUi runs the lambda on the UI thread and hands its result back, so widget state is
            // read there rather than on the test thread.
            final Widget window = onUi(() -> Application.get().getMainWindow().getContent());
            final MenuButton add = (MenuButton) labelled(toolbar, MenuButton.class, "Add");
            await(() -> onUi(add::getWidth) != 0); // laid out when the window first paints
            // The engine is switched on before a track is added.
            click(surface, labelled(toolbar, ActionButton.class, "Activate Audio Engine"));
            final DocumentTrack track = addSelectedTrack(toolbar);

            click(surface, labelled(window, ToggleButton.class, "Mixer"));
            final TrackGroupHeader mixer = (TrackGroupHeader) onUi(() -> find(window, TrackGroupHeader.class::isInstance));
            final ToggleButton childTracks = (ToggleButton) onUi(() -> find(mixer.getHeaderWidget(),
                    ToggleButton.class::isInstance));
            // The header holds two toggles; the output-channel toggle is whichever one is not the
            // child-tracks toggle found first.
            final Widget outputChannels = onUi(() -> find(mixer.getHeaderWidget(),
                    w -> w instanceof ToggleButton && w != childTracks));
            // Clicks aim at a widget's laid-out area, so the test waits for a positive width
            // before clicking.
            await(() -> onUi(() -> outputChannels.getWidth() > 0));
            click(surface, outputChannels);
            final ColorSwatchWidget swatch = (ColorSwatchWidget) onUi(() -> find(window, ColorSwatchWidget.class::isInstance));
            await(() -> onUi(() -> swatch.isVisible() && swatch.getWidth() > 0));

            click(surface, swatch);
            final MenuPopup popup = onUi(() -> swatch.getWidgetRoot().getPopup());
            assertNotNull(popup, "the palette opens in a pop-up");
            final ColorSwatchList swatches = (ColorSwatchList) onUi(() -> find(popup, ColorSwatchList.class::isInstance));
            assertNotNull(onUi(() -> find(popup, ColorPaletteWidgetFactory.class::isInstance)));
            // The click goes to the pop-up's own surface, not the frame's. Cell 3 of the list's
            // first child is expected to be this green.
            click(popupSurface(), onUi(() -> swatches.getChild(0).getChild(3)));
            // The expected colour has hue 120, saturation 0.6 and value 0.9.
            final Color green = Color.fromHsv(120, 0.6f, 0.9f);
            assertTrue(onUi(popup::isClosed));
            assertEquals(green, onUi(() -> track.getColor().getValue()));
            assertEquals(green, onUi(swatch::getColor));

            // Undo runs on the UI thread, and the lambda returns null because onUi expects a
            // value. The first undo brings back black, and the second removes the added track.
            onUi(() -> {
                document.undo();
                assertEquals(Color.BLACK, track.getColor().getValue(), "one step");
                document.undo();
                assertTrue(document.getCore().getTracks().isEmpty(), "the step before it is Add > Track");
                return null;
            });
        } finally {
            exitProgram();
        }
    }
}

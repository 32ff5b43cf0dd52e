package unnamed;

import com.drarovan.base.geom.LongPoint;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.app.DocumentFiles;
import com.drarovan.flt.document.core.iface.DocumentContext;
import com.drarovan.ramona.core.ChangeRecorder;
import com.drarovan.ramona.core.Config;
import com.drarovan.ramona.core.Context;
import com.drarovan.ramona.core.ObjectModel;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.protocol.Connection;
import com.drarovan.ramona.protocol.EngineStandIn;
import com.drarovan.ramona.protocol.ProtocolTypes;
import com.drarovan.ramona.undo.UndoContext;
import org.junit.jupiter.api.Test;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.jupiter.api.Assertions.*;
import static unnamed.MainWindowDriver.awaitToolbar;
import static unnamed.MainWindowDriver.click;
import static unnamed.MainWindowDriver.drag;
import static unnamed.MainWindowDriver.find;
import static unnamed.MainWindowDriver.frameSurface;
import static unnamed.UiThread.await;
import static unnamed.UiThread.exitProgram;
import static unnamed.UiThread.onUi;
import static unnamed.UiThread.startProgram;

/** The mixer's strips show the values of their tracks and set them. */
class MixerStripTest {
    /**
     * The attribute names under which a track holds its volume and mute, taken from the channel
     * properties so the test uses the same keys as the strips.
     */
    private static final String VOLUME = ChannelProperties.INSTANCE.getVolume().getName();
    private static final String MUTE = ChannelProperties.INSTANCE.getMute().getName();

    /**
     * With two tracks the Mixer tab shows two strips, each with its track's name, volume and
     * pan sliders and mute and solo buttons; a drag on a strip's volume sets its track's volume as
     * one step of the history, and a click on its mute button mutes it.
     */
    @Test
    void aDragOnAStripsVolumeSetsItsTracksVolumeAsOneStep() throws Exception {
        // startProgram hands back the open document; the finally block exits the program whether
        // or not the checks pass.
        final DocumentContext document = startProgram();
        try {
            // Tracks are added on the UI thread, and the window's content is read there too, as
            // the root for every later search.
            final Widget content = onUi(() -> {
                document.getCore().addTrack(track("Bass"));
                document.getCore().addTrack(track("Drums"));
                return Application.get().getMainWindow().getContent();
            });
            awaitToolbar();
            // The Mixer tab is the toggle button whose label reads Mixer.
            final Widget tab = onUi(() -> find(content, w -> w instanceof ToggleButton
                    && find(w, c -> c instanceof TextLabel t && "Mixer".equals(t.getText())) != null));
            await(() -> onUi(tab::getWidth) != 0); // laid out when the window first paints
            click(frameSurface(), tab);
            // Waits until the first strip's volume slider is the widget found one pixel inside its
            // own top left corner. At that point it has a position and nothing covers it, so the
            // drag lands on it.
            await(() -> onUi(() -> { // once the window has laid the shown panel out
                final List<ChannelStrip> shown = strips(content);
                final SliderControl slider = shown.isEmpty() ? null : slider(shown.get(0), VolumeSection.class);
                final LongPoint p = slider == null ? null : slider.getAbsolutePosition();
                return p != null && WidgetNavigation.findWidgetAt(content, p.getX() + 1, p.getY() + 1) == slider;
            }));
            final List<ChannelStrip> strips = onUi(() -> strips(content));
            assertEquals(2, strips.size());
            assertEquals("Bass", onUi(() -> label(strips.get(0), TrackTitleSection.class).getText()));
            final SliderControl volume = onUi(() -> slider(strips.get(1), VolumeSection.class));
            assertNotNull(onUi(() -> slider(strips.get(1), PanSection.class)));
            // Drags the second strip's volume slider so that it ends near volume 0.25, which the
            // check accepts to within 0.02.
            drag(frameSurface(), volume, 0.5, 0.25);
            final DocumentTrack drums = (DocumentTrack) onUi(() -> document.getCore().getTracks().get(1));
            final DocumentTrack bass = (DocumentTrack) onUi(() -> document.getCore().getTracks().get(0));
            assertEquals(0.25, Double.parseDouble((String) onUi(() -> drums.getAttribute(VOLUME))), 0.02);
            // Volume is stored as a string attribute, and the first track never gets one.
            assertNull(onUi(() -> bass.getAttribute(VOLUME)), "the other track keeps its volume");

            // The M button mutes, and it shows selected once the attribute reads true.
            click(frameSurface(), onUi(() -> button(strips.get(0), "M")));
            assertEquals("true", onUi(() -> bass.getAttribute(MUTE)));
            assertTrue(onUi(() -> button(strips.get(0), "M").isSelected()));
            // Two undos run on the UI thread. The first takes back the mute and the second takes
            // back the whole drag, which shows the drag was stored as a single step.
            onUi(() -> {
                document.undo();
                assertNull(bass.getAttribute(MUTE));
                assertFalse(button(strips.get(0), "M").isSelected());
                document.undo();
                assertNull(drums.getAttribute(VOLUME), "the drag was one step");
                // With no volume attribute the slider shows 1.0.
                assertEquals(1.0, ((Number) slider(strips.get(1), VolumeSection.class).valueProperty().get())
                        .doubleValue(), "full while the track holds none");
                return null;
            });
        } finally {
            exitProgram();
        }
    }

    /**
     * A saved document opens again with its tracks' volume, pan, mute, solo and active, which
     * the strips of its mixer show.
     */
    @Test
    void aSavedDocumentReadsTheValuesBack() throws Exception {
        final DocumentContext document = startProgram();
        // The temp file is deleted in the finally block before the program exits.
        final File file = File.createTempFile("mixer", ".flt");
        try {
            onUi(() -> {
                final DocumentTrack track = track("Bass");
                document.getCore().addTrack(track);
                // Values are written as strings: volume 0.5, pan -0.3 and solo true, and the track
                // is made active. Mute is left unset.
                track.setAttribute(VOLUME, "0.5");
                track.setAttribute(ChannelProperties.INSTANCE.getPan().getName(), "-0.3");
                track.setAttribute(ChannelProperties.INSTANCE.getSolo().getName(), "true");
                track.setActive(true);
                DocumentFiles.write(document.getCore(), file);

                // Opening the file replaces the current document, so the strips read here belong
                // to the opened one.
                Application.get().getDocumentFiles().openFile(file, false, true);
                final DocumentContext opened = Application.get().getDocument();
                assertNotSame(document, opened);
                final List<ChannelStrip> strips = strips(Application.get().getMainWindow().getContent());
                assertEquals(1, strips.size());
                assertEquals("Bass", label(strips.get(0), TrackTitleSection.class).getText());
                assertEquals(0.5, value(slider(strips.get(0), VolumeSection.class)));
                assertEquals(-0.3, value(slider(strips.get(0), PanSection.class)));
                // S, M and A are the solo, mute and active buttons; mute was never set, so its
                // button shows unselected.
                assertTrue(button(strips.get(0), "S").isSelected());
                assertFalse(button(strips.get(0), "M").isSelected());
                assertTrue(button(strips.get(0), "A").isSelected());
                return null;
            });
        } finally {
            file.delete();
            exitProgram();
        }
    }

    /**
     * A volume that a drag sets on a track of a document connected to the engine reaches the
     * engine, as one step of the history.
     */
    @Test
    void aTracksVolumeReachesTheEngine() throws Exception {
        // The protocol and track channel types are installed on the handle before
        // completeRegistration.
        final ModuleHandle handle = new ModuleHandle("test");
        ProtocolTypes.install(handle);
        TrackChannelType.install(handle);
        handle.completeRegistration();
        // A document without the UI: a context over an empty object model, with one track inserted
        // first in its tracks list.
        final Context document = new Context(new ObjectModel(), new ObjectRef());
        final DocumentTrack track = DocumentTrack.create();
        document.getRoot().insertItemAt("tracks", 0, track);
        final Config account = new Config("user", "secret", "answers");
        final Connection[] ends = Connection.pair();
        final EngineStandIn engine = EngineStandIn.start(handle, ends[1], account);
        final ClientRequest client = new ClientRequest(handle, document, ends[0], account);
        final UndoContext history = new UndoContext(document, null);
        client.connect();
        try {
            // Everything between record and end is gathered as one change, so the two volume sets
            // become one undo step whose net result is 0.4.
            final ChangeRecorder drag = ChangeRecorder.open(track);
            drag.record(null, null);
            track.setAttribute(VOLUME, "0.8");
            track.setAttribute(VOLUME, "0.4");
            drag.end();
            // Two receives, each waiting up to five seconds, run before the engine's copy of the
            // track is read.
            client.receive(5, TimeUnit.SECONDS);
            client.receive(5, TimeUnit.SECONDS);
            assertEquals("0.4", engine.getRegistry().findObject(document.getObjectId(track)).getAttribute(VOLUME));
            assertEquals("0.4", track.getAttribute(VOLUME));
            history.undo();
            assertNull(track.getAttribute(VOLUME));
            assertFalse(history.canUndo(), "the drag was one step");
            // the undo's changes reach the engine one by one, the last clears it
            await(() -> client.receive(1, TimeUnit.SECONDS) != null
                    && engine.getRegistry().findObject(document.getObjectId(track)).getAttribute(VOLUME) == null);
        } finally {
            // The engine stops and the history closes even when a check fails.
            engine.stop();
            history.close();
        }
    }

    /**
     * A new track with only its name set.
     */
    private static DocumentTrack track(final String name) {
        final DocumentTrack track = DocumentTrack.create();
        track.setName(name);
        return track;
    }

    /** @return the strips of the tracks that show in the window's mixer, in their order. */
    private static List<ChannelStrip> strips(final Widget content) {
        final List<ChannelStrip> found = new ArrayList<>();
        // Gathers only the strips under the first TrackGroupHeader, in the depth-first order of
        // the widget tree.
        collect(find(content, TrackGroupHeader.class::isInstance), found);
        return found;
    }

    /** Collects the strips that show: those under widgets that are visible. */
    private static void collect(final Widget widget, final List<ChannelStrip> found) {
        // The widget passed in is checked even when hidden. Only its children are filtered by
        // visibility, so a hidden child hides its whole subtree.
        if (widget instanceof ChannelStrip strip) {
            found.add(strip);
        }
        for (final Widget child : widget.getChildren()) {
            if (child.isVisible()) {
                collect(child, found);
            }
        }
    }

    /**
     * Finds the first section of the given type in the strip, then the first text label inside
     * that section.
     */
    private static TextLabel label(final Widget strip, final Class<? extends StripSection> section) {
        return (TextLabel) WidgetNavigation.findFirstDescendant(
                (Widget) WidgetNavigation.findFirstDescendant(strip, section), TextLabel.class);
    }

    /**
     * The same two-step search as label, but for the section's slider.
     */
    private static SliderControl slider(final Widget strip, final Class<? extends StripSection> section) {
        return (SliderControl) WidgetNavigation.findFirstDescendant(
                (Widget) WidgetNavigation.findFirstDescendant(strip, section), SliderControl.class);
    }

    private static double value(final SliderControl slider) {
        // The slider's value is some Number, read as a double.
        return ((Number) slider.valueProperty().get()).doubleValue();
    }

    /**
     * The toggle button that holds a text label with exactly this text, such as M or S.
     */
    private static ToggleButton button(final Widget strip, final String text) {
        return (ToggleButton) find(strip, w -> w instanceof ToggleButton
                && find(w, c -> c instanceof TextLabel t && text.equals(t.getText())) != null);
    }
}

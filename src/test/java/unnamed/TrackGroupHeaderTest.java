/*
 * Runs against the started program: each test gets the document context from startProgram and
 * works inside onUi on the UI thread. It adds and removes tracks through the document core and
 * expects the mixer to follow. It checks the strip names collected from the widget tree, where
 * only visible strips count. The third test also switches the audio engine to see the output
 * toggle enable and disable.
 */
package unnamed;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.iface.DocumentContext;
import com.drarovan.flt.document.core.iface.DocumentCore;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;
import static unnamed.UiThread.exitProgram;
import static unnamed.UiThread.onUi;
import static unnamed.UiThread.startProgram;

/**
 * The mixer of the program's document: a strip for each track, in the tracks' order, beside the
 * header of the track group, whose toggles follow the group and the engine.
 */
class TrackGroupHeaderTest {
    /**
     * Set before each test from startProgram; the second and third tests work on this document
     * rather than on a new core.
     */
    private DocumentContext document;

    @BeforeEach
    void start() throws Exception {
        document = startProgram();
    }

    @AfterEach
    void exit() throws Exception {
        // JUnit runs this after failing tests too, so the program started in start is always
        // ended.
        exitProgram();
    }

    /**
     * The mixer panel of the main window shows a strip per track of the document, and a strip
     * for a track added.
     */
    @Test
    void theMixerShowsAStripPerTrackAndOneForATrackAdded() throws Exception {
        onUi(() -> {
            // a document with tracks, which the window shows as an opened one
            final DocumentCore core = new DocumentCore();
            core.addTrack(track("Bass"));
            core.addTrack(track("Drums"));
            Application.get().showDocument(new DocumentContext(core));
            // The mixer is looked up after showDocument, and the assertion that follows expects it
            // to show this core's tracks.
            final TrackGroupHeader mixer = (TrackGroupHeader) MainWindowDriver.find(
                    Application.get().getMainWindow().getContent(), TrackGroupHeader.class::isInstance); // hidden
            assertEquals(List.of("Bass", "Drums"), stripNames(mixer));

            core.addTrack(track("Keys"));
            assertEquals(List.of("Bass", "Drums", "Keys"), stripNames(mixer));
            // the header of the group stands at the right of the strips
            final Widget row = mixer.getHeaderWidget().getParent();
            // The header being the row's last child is what puts it to the right of the strips.
            assertSame(mixer.getHeaderWidget(), row.getChild(row.getChildCount() - 1));
            return null;
        });
    }

    /** A track that goes in between others gets its strip there; one that leaves takes it away. */
    @Test
    void theStripsFollowTheTracksThatGoInAndLeaveAtTheirPlaces() throws Exception {
        onUi(() -> {
            final DocumentCore core = document.getCore();
            core.addTrack(track("Bass"));
            core.addTrack(track("Keys"));
            final TrackGroupHeader mixer = TrackGroupHeader.createMixer(document);
            // insertItemAt and removeItemAt address the "tracks" list by index: Drums goes in at
            // 1, between Bass and Keys, and index 0 then removes Bass.
            core.insertItemAt("tracks", 1, track("Drums"));
            assertEquals(List.of("Bass", "Drums", "Keys"), stripNames(mixer));
            core.removeItemAt("tracks", 0);
            assertEquals(List.of("Drums", "Keys"), stripNames(mixer));
            return null;
        });
    }

    /**
     * The toggle of the child tracks sets the group's flag; the output channels can show only
     * while the document is connected to the engine, and then show a strip for each track; the
     * output strip's logo runs the mixer's command, which hides them again.
     */
    @Test
    void theHeadersTogglesFollowTheGroupAndTheEngine() throws Exception {
        final TrackGroupHeader mixer = onUi(() -> {
            document.getCore().addTrack(track("Bass"));
            return TrackGroupHeader.createMixer(document);
        });
        // The toggles are collected depth first, so their order in the header decides which is
        // which: the first is taken as the child tracks toggle, the second as the output channels
        // toggle.
        final List<ToggleButton> toggles = onUi(() -> toggles(mixer.getHeaderWidget(), new ArrayList<>()));
        final ToggleButton childTracks = toggles.get(0);
        final ToggleButton outputChannels = toggles.get(1);
        onUi(() -> {
            final TrackGroup group = document.getTrackGroup();
            assertTrue(childTracks.isSelected());
            // Clearing the toggle writes the group's flag, and setting the flag back reselects the
            // toggle, so the binding runs both ways.
            childTracks.selectedProperty().set(false);
            assertFalse(group.showChildTracks().getBoolValue());
            group.showChildTracks().setBoolValue(true);
            assertTrue(childTracks.isSelected());

            assertFalse(outputChannels.enabledProperty().get());
            // The output channels toggle is enabled only while the engine is active; activation
            // and deactivation here pass null.
            document.getCore().activateAudioEngine(null);
            assertTrue(outputChannels.enabledProperty().get());
            final MixerOutputStrip outputs = (MixerOutputStrip) MainWindowDriver.find(mixer, MixerOutputStrip.class::isInstance); // hidden
            assertFalse(outputs.isVisible());
            outputChannels.selectedProperty().set(true);
            assertTrue(outputs.isVisible());
            // "Bass" appears twice: once in the mixer's track strip and once in the now visible
            // output strip.
            assertEquals(List.of("Bass", "Bass"), stripNames(mixer));
            ((IconButton) WidgetNavigation.findFirstDescendant(outputs, IconButton.class)).getPressAction().run();
            assertFalse(outputs.isVisible());
            assertFalse(outputChannels.isSelected());
            document.getCore().deactivateAudioEngine(null);
            assertFalse(outputChannels.enabledProperty().get());
            return null;
        });
    }

    private static DocumentTrack track(final String name) {
        final DocumentTrack track = DocumentTrack.create();
        track.setName(name);
        return track;
    }

    /**
     * Strips are collected depth first, so the names come in widget order, which the tests expect
     * to match the track order.
     */
    private static List<String> stripNames(final Widget mixer) {
        final List<String> names = new ArrayList<>();
        collectStrips(mixer, names);
        return names;
    }

    /** Collects the names of the strips that show: those of the widgets that are visible. */
    private static void collectStrips(final Widget widget, final List<String> names) {
        if (!widget.isVisible()) {
            return;
        }
        if (widget instanceof ChannelStrip) {
            // The first TextLabel inside a strip is taken as its name.
            names.add(((TextLabel) WidgetNavigation.findFirstDescendant(widget, TextLabel.class)).getText());
        }
        for (final Widget child : widget.getChildren()) {
            collectStrips(child, names);
        }
    }

    /**
     * Fills and returns the same list, visiting every child whether visible or not, unlike
     * collectStrips.
     */
    private static List<ToggleButton> toggles(final Widget widget, final List<ToggleButton> found) {
        if (widget instanceof ToggleButton toggle) {
            found.add(toggle);
        }
        for (final Widget child : widget.getChildren()) {
            toggles(child, found);
        }
        return found;
    }
}

/*
 * Tests DocumentTrack in two ways. The first test runs between startProgram and exitProgram, with
 * a temp file deleted in finally: it edits, undoes and redoes a track, writes it in the document
 * format and reads it back. The other tests set properties by numeric id through the
 * ClipProperties and LaunchMarkerModel type singletons, without a running program. Listeners
 * registered by id receive ValueChangeEvents, and the checks count how many arrive.
 */
package unnamed;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.app.DocumentFiles;
import com.drarovan.flt.document.core.iface.DocumentContext;
import com.drarovan.flt.prefs.FloatPreferences;
import com.drarovan.ramona.core.ValueChangeEvent;
import org.junit.jupiter.api.Test;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;
import static unnamed.UiThread.exitProgram;
import static unnamed.UiThread.onUi;
import static unnamed.UiThread.startProgram;

class DocumentTrackTest {
    /**
     * Opaque red, compared with isSameAs in the checks below.
     */
    private static final ColorValue RED = ColorValue.of(new Color(1f, 0f, 0f, 1f));

    /**
     * A track with a clip and a device is made in the shown document, edited, undone, saved
     * in the document format ({@link DocumentFiles}, with FloatFileFormat) and read back equal.
     */
    @Test
    void aTrackIsEditedUndoneSavedAndReadBack() throws Exception {
        startProgram();
        final File file = File.createTempFile("track", ".flt");
        try {
            onUi(() -> {
                final DocumentContext document = Application.get().getDocument();
                final DocumentTrack track = DocumentTrack.create();
                document.getCore().addTrack(track);
                final TrackClip clip = new TrackClip();
                track.addClip(clip);
                clip.setTitle("Verse");
                clip.setStart(2.0);
                track.addDevice(TestDevice.make("Bass"));

                // each edit is one step of the history; an equal value is none
                track.setActive(true);
                track.setColorValue(RED);
                track.setColorValue(RED);
                clip.setDuration(8.0);
                document.undo();
                assertEquals(0.0, clip.getDuration());
                document.undo();
                assertFalse(RED.isSameAs(track.getColor()));
                assertTrue(track.isActive());
                // Redo on the track restores the colour that the document's undo removed, so both
                // act on one history.
                track.redo();
                assertTrue(RED.isSameAs(track.getColor()));

                DocumentFiles.write(document.getCore(), file);
                // Reads the file into a new core instead of opening it, so the shown document
                // stays as it is.
                final DocumentTrack read = (DocumentTrack) DocumentFiles.read(file).getTracks().get(0);
                assertTrue(read.isActive());
                assertEquals("Verse", ((TrackClip) read.getClips().get(0)).getTitle());
                assertEquals(2.0, ((TrackClip) read.getClips().get(0)).getStart());
                // The label that TestDevice.make was given is read back from the device's state.
                assertEquals("Bass", ((TestDevice) read.getDevices().get(0)).getDeviceState().getLabel());
                assertNotNull(read.getLeftPort());
                return null;
            });
        } finally {
            file.delete();
            exitProgram();
        }
    }

    /**
     * A value that the history or a file gives a property of a track goes to its field through
     * the track's type, which tells the listeners; an id that the type has no property of, or one
     * of another kind, is refused.
     */
    @Test
    void theTypeSetsATracksPropertiesByIdAndRefusesAnotherId() {
        // This test makes a track without startProgram, so float preferences are installed first.
        FloatPreferences.install(new ModuleHandle("tracks"));
        final DocumentTrack track = DocumentTrack.create();
        final List<Object> told = new ArrayList<>();
        // The listener is registered on id 4181. The checks below show that the attribute named
        // is_color_mixed sets this same property and that it backs isActive.
        ClipProperties.INSTANCE.setValueProperty(track, 4181,
                (ValueListener<ValueChangeEvent>) event -> told.add(event.getNewValue()));
        track.setAttribute("is_color_mixed", true);
        assertTrue(track.isActive());
        assertTrue(ClipProperties.INSTANCE.getBooleanValue(track, 4181));
        assertEquals(List.of(true), told);

        // 3959 is not a property of this type. 4181 is a boolean, so asking for it as a string
        // field is refused too.
        assertThrows(IllegalArgumentException.class, () -> ClipProperties.INSTANCE.getBooleanValue(track, 3959));
        assertThrows(IllegalArgumentException.class, () -> ClipProperties.INSTANCE.getStringField(track, 4181));
    }

    /** The flag of a launch marker is read and set through its type by id; another id is refused. */
    @Test
    void aLaunchMarkersFlagIsSetThroughItsTypeAndAnotherIdIsRefused() {
        final LaunchMarker marker = new LaunchMarker();
        final List<Object> told = new ArrayList<>();
        LaunchMarkerModel.INSTANCE.setValueProperty(marker, 9732,
                (ValueListener<ValueChangeEvent>) event -> told.add(event.getNewValue()));
        // A fresh marker's flag reads true.
        assertTrue(LaunchMarkerModel.INSTANCE.getBooleanValue(marker, 9732));
        LaunchMarkerModel.INSTANCE.setBoolean(marker, 9732, false);
        // The second write of false is equal to the stored value, so the listener hears only the
        // first.
        LaunchMarkerModel.INSTANCE.setBoolean(marker, 9732, false);
        assertFalse(marker.isQuantized());
        assertEquals(List.of(false), told);
        // 689 is not a property of the marker's type.
        assertThrows(IllegalArgumentException.class, () -> LaunchMarkerModel.INSTANCE.getBooleanValue(marker, 689));
    }
}

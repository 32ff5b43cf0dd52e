/*
 * Saves a document and opens it again. On the UI thread the test builds a coloured track holding a
 * Pitch Class Mapper, writes the core to a temp file with DocumentFiles, opens that file through
 * the application, and compares the results. The program is started first and exited in finally,
 * and every document call runs inside onUi. Devices are compared as lists of class names with
 * token-sorted attributes, so the order of the parameters matters but the order of the attributes
 * does not.
 */
package unnamed;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.app.DocumentFiles;
import com.drarovan.flt.document.core.iface.DocumentContext;
import com.drarovan.ramona.core.ObjectRef;
import org.junit.jupiter.api.Test;

import java.io.File;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;
import static unnamed.UiThread.exitProgram;
import static unnamed.UiThread.onUi;
import static unnamed.UiThread.startProgram;

class DocumentFileTest {
    /**
     * A document with a coloured track and a Pitch Class Mapper whose value was changed is
     * saved and opened again: the track and the device read back equal, the device with its
     * parameters in their order.
     */
    @Test
    void aColouredTrackAndAPitchClassMapperReadBackEqual() throws Exception {
        startProgram();
        // The file is deleted in finally whether or not the checks pass.
        final File file = File.createTempFile("document", ".flt");
        try {
            onUi(() -> {
                final DocumentContext document = Application.get().getDocument();
                final DocumentTrack track = DocumentTrack.create();
                document.getCore().addTrack(track);
                track.setColorValue(ColorValue.of(new Color(0.1f, 0.7f, 0.33f, 1f)));
                // The track is selected before addDevice, and the next lines look for the new
                // device as the first device of this track.
                document.selectedTrack().set(track);
                document.addDevice(PitchClassMapper.create());
                final ObjectRef device = track.getDevices().get(0);
                // The comparison below then covers a parameter whose value was changed after the
                // device was created.
                device.getItemList(DeviceBase.PARAMETERS).get(1).setAttribute(Parameters.VALUE, "7");
                DocumentFiles.write(document.getCore(), file);

                // Opening the file replaces the application's document, so the next lookup returns
                // a context other than the one that was written.
                Application.get().getDocumentFiles().openFile(file, false, true);
                final DocumentContext opened = Application.get().getDocument();
                assertNotSame(document, opened);
                final DocumentTrack read = (DocumentTrack) opened.getCore().getTracks().get(0);
                assertEquals(track.getColor().getValue(), read.getColor().getValue());
                final PitchClassMapper readDevice = (PitchClassMapper) read.getDevices().get(0);
                assertEquals("Pitch Class Mapper", readDevice.getAttribute(DeviceBase.NAME));
                assertEquals(attributes(device.getItemList(DeviceBase.PARAMETERS)),
                        attributes(readDevice.getItemList(DeviceBase.PARAMETERS)));
                assertEquals(attributes(device.getItemList(DeviceBase.FOOTER)),
                        attributes(readDevice.getItemList(DeviceBase.FOOTER)));
                // onUi takes a task that returns a value, so the block ends with null.
                return null;
            });
        } finally {
            file.delete();
            exitProgram();
        }
    }

    /** @return the class and the attributes of each object, in their order; the attributes by token. */
    private static List<String> attributes(final List<ObjectRef> objects) {
        // Each entry is the class name followed by the sorted token=value pairs. For example,
        // tokens b and a with values 2 and 1 give the class name and then [a=1, b=2]. Objects keep
        // their list order.
        return objects.stream().map(object -> object.getClass().getName() + object.getAttributeTokens().stream()
                .sorted().map(token -> token + "=" + object.getAttribute(token)).toList()).toList();
    }
}

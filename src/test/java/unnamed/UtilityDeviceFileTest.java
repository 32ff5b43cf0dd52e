package unnamed;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.app.DocumentFiles;
import com.drarovan.flt.document.core.iface.DocumentContext;
import com.drarovan.flt.document.core.master.device.UtilityDevice;
import com.drarovan.flt.widget.device.DeviceBase;
import com.drarovan.flt.widget.device.TrackDevicesView;
import org.junit.jupiter.api.Test;

import java.io.File;

import static org.junit.jupiter.api.Assertions.*;
import static unnamed.UiThread.exitProgram;
import static unnamed.UiThread.onUi;
import static unnamed.UiThread.startProgram;

class UtilityDeviceFileTest {
    /**
     * Job: a document with a device whose values were changed is saved and opened again: the
     * device reads back with its own saved state, whose values the devices panel's sliders show.
     */
    @Test
    void aSavedDeviceOpensAgainWithItsValues() throws Exception {
        startProgram();
        final File file = File.createTempFile("device", ".flt");
        try {
            onUi(() -> {
                final DocumentContext document = Application.get().getDocument();
                final DocumentTrack track = DocumentTrack.create();
                document.getCore().addTrack(track);
                document.selectedTrack().set(track);
                document.addDevice(UtilityDevice.create(document::getProject));
                final UtilityDevice device = (UtilityDevice) track.getDevices().get(0);
                ((ValueParameter) device.getDeviceState().getSlots().get(0)).setValue(6.5);
                ((ValueParameter) device.getDeviceState().getSlots().get(1)).setValue(-20);
                DocumentFiles.write(document.getCore(), file);

                Application.get().getDocumentFiles().openFile(file, false, true);
                final DocumentContext opened = Application.get().getDocument();
                assertNotSame(document, opened);
                final DocumentTrack read = (DocumentTrack) opened.getCore().getTracks().get(0);
                final UtilityDevice readDevice = (UtilityDevice) read.getDevices().get(0);
                assertSame(readDevice, readDevice.getDeviceState().getParentNode(), "the state read, not a new one");
                assertEquals("Utility", readDevice.getDeviceState().getLabel());
                assertEquals(-20, ((ValueParameter) readDevice.getDeviceState().getSlots().get(1)).getValue());

                final TrackDevicesView devices = TrackDevicesView.create(opened.getCore());
                devices.selectTrack(read);
                final DeviceBase view = devices.getDeviceViews().get(0);
                final FormPanel form = (FormPanel) view.getChild(0).getChild(1);
                assertEquals(6.5, ((Number) ((SliderControl) form.getRows().get(0)[1]).valueProperty().get())
                        .doubleValue());
                return null;
            });
        } finally {
            file.delete();
            exitProgram();
        }
    }
}

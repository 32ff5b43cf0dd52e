package unnamed;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.iface.DocumentContext;
import com.drarovan.flt.document.core.master.device.UtilityDevice;
import com.drarovan.flt.widget.device.DeviceBase;
import com.drarovan.flt.widget.device.TrackDevicesView;
import com.drarovan.ramona.core.Context;
import com.drarovan.ramona.core.ObjectModel;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.ChangeRecorder;
import com.drarovan.ramona.core.Config;
import com.drarovan.ramona.protocol.Connection;
import com.drarovan.ramona.protocol.EngineStandIn;
import com.drarovan.ramona.protocol.ProtocolTypes;
import com.drarovan.ramona.undo.UndoContext;
import org.junit.jupiter.api.Test;

import java.util.concurrent.TimeUnit;

import static org.junit.jupiter.api.Assertions.*;
import static unnamed.UiThread.exitProgram;
import static unnamed.UiThread.onUi;
import static unnamed.UiThread.startProgram;

class UtilityDeviceTest {
    /**
     * Job: in the program, a click on a track of the editor panel selects it; Add > Device puts a
     * device on it, which the devices panel shows with a slider a parameter; a drag on a slider
     * sets the value as one step of the history, which undo takes back.
     */
    @Test
    void aDeviceAddedShowsInTheDevicesPanelAndADragSetsItsValue() throws Exception {
        startProgram();
        try {
            final ObjectRef state = onUi(() -> {
                final DocumentContext document = Application.get().getDocument();
                final Widget window = Application.get().getMainWindow().getContent();
                final EditorPanel editor =
                        (EditorPanel) WidgetNavigation.findFirstDescendant(window, EditorPanel.class);
                final TrackDevicesView devices = devicesView(window);
                final DocumentTrack first = DocumentTrack.create();
                final DocumentTrack track = DocumentTrack.create();
                document.getCore().addTrack(first);
                document.getCore().addTrack(track);

                final Widget header = editor.getTrackList().findRow(track);
                assertSame(header, WidgetNavigation.findWidgetAt(header, 3, 3), "the header takes the press");
                header.createInteraction(ToolMode.SELECTION, 3, 3, MouseEvent.PRIMARY);
                final Menu add = new Menu();
                document.getAddMenu().fill(add);
                final MenuItem device = (MenuItem) add.getEntries().get(1);
                assertTrue(device.enabledProperty().get());
                device.choose();
                assertSame(track, devices.getTrack());
                final DeviceBase view = devices.getDeviceViews().get(0);
                assertSame(track.getDevices().get(0), view.getDevice());

                final FormPanel form = (FormPanel) view.getChild(0).getChild(1);
                final SliderControl gain = (SliderControl) form.getRows().get(0)[1];
                gain.setBounds(0, 0, 200, 20);
                final HitResult drag = gain.createInteraction(ToolMode.SELECTION, 150, 5, MouseEvent.PRIMARY);
                drag.onDragStart(new DragStartEvent(150, 5, 1));
                drag.onDrag(new DragEvent(160, 5, 0));
                drag.onDragEnd(new DragEndEvent(175, 5, 1));
                final ValueParameter parameter = (ValueParameter) ((UtilityDevice) view.getDevice()).getDeviceState()
                        .getSlots().get(0);
                assertEquals(18.0, parameter.getValue());
                assertEquals("18.0 dB", parameter.getDisplayedValue());
                return parameter.getHolder();
            });
            onUi(() -> {
                final DocumentContext document = Application.get().getDocument();
                document.undo();
                assertEquals("0.0", state.getAttribute(UtilityDevice.GAIN), "the drag was one step");
                document.undo();
                final TrackDevicesView devices = devicesView(Application.get().getMainWindow().getContent());
                assertTrue(devices.getDeviceViews().isEmpty(), "adding the device was a step");
                return null;
            });
        } finally {
            exitProgram();
        }
    }

    /**
     * Job: a value of a device of a document that is connected to the engine reaches the engine; a
     * drag stays one step of the history, as the answers to its earlier values are outdated.
     */
    @Test
    void theValueReachesTheEngine() throws Exception {
        final ModuleHandle handle = new ModuleHandle("test");
        ProtocolTypes.install(handle);
        UtilityDeviceType.install(handle);
        handle.completeRegistration();
        final Context document = new Context(new ObjectModel(), new ObjectRef());
        final UtilityDevice device = UtilityDevice.create(() -> null);
        document.getRoot().insertItemAt(DocumentTrack.DEVICES, 0, device);
        final ValueParameter pan = (ValueParameter) device.getDeviceState().getSlots().get(1);
        final Config account = new Config("user", "secret", "answers");
        final Connection[] ends = Connection.pair();
        final EngineStandIn engine = EngineStandIn.start(handle, ends[1], account);
        final ClientRequest client = new ClientRequest(handle, document, ends[0], account);
        final UndoContext history = new UndoContext(document, null);
        client.connect();
        try {
            final ChangeRecorder drag = ChangeRecorder.open(pan.getHolder());
            drag.record(null, null);
            pan.setValue(12);
            pan.setValue(-33.3);
            drag.end();
            client.receive(5, TimeUnit.SECONDS);
            assertEquals(-33, pan.getValue(), "the answer to 12 is outdated");
            client.receive(5, TimeUnit.SECONDS);
            final ObjectRef copy = engine.getRegistry().findObject(document.getObjectId(device.getDeviceState()));
            assertEquals("-33.0", copy.getAttribute(UtilityDevice.PAN));
            assertEquals(-33, pan.getValue());
            history.undo();
            assertEquals(0, pan.getValue());
            assertFalse(history.canUndo(), "the drag was one step");
        } finally {
            engine.stop();
            history.close();
        }
    }

    /** Rule: a value goes into the range of its parameter and onto the nearest step from the minimum. */
    @Test
    void aValueIsClampedAndRoundedToTheStep() {
        final Context document = new Context(new ObjectModel(), new ObjectRef());
        final ValueParameter gain = new ValueParameter(document.getRoot(), "gain", "dB", -24, 24, 0.1);
        assertEquals(-24, gain.getValue(), "the minimum while none is set");
        gain.setValue(0.34);
        assertEquals(0.3, gain.getValue());
        assertEquals("0.3", document.getRoot().getAttribute("gain"), "kept as text");
        gain.setValue(100);
        assertEquals(24, gain.getValue());
        gain.setValue(-30);
        assertEquals(-24, gain.getValue());

        final ValueParameter odd = new ValueParameter(document.getRoot(), "odd", "", 1, 10, 2);
        odd.setValue(9.9);
        assertEquals(9, odd.getValue(), "the grid starts at the minimum");
        odd.setValue(10);
        assertEquals(10, odd.getValue(), "the maximum, off the grid, still bounds the steps");
        final ValueParameter free = new ValueParameter(document.getRoot(), "free", "", 0, 1, 0);
        free.setValue(0.123);
        assertEquals(0.123, free.getValue(), "no step, no rounding");
    }

    /** @return the view of the devices panel, which its group shows. */
    private static TrackDevicesView devicesView(final Widget widget) {
        if (widget instanceof DevicesPanel panel) {
            ((PanelGroup) panel.getParent()).show(panel);
            return (TrackDevicesView) WidgetNavigation.findFirstDescendant(panel, TrackDevicesView.class);
        }
        for (final Object child : widget.getChildren()) {
            final TrackDevicesView view = devicesView((Widget) child);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}

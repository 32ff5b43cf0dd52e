/*
 * Tests for TrackDevicesView and DeviceBase. The view is built on a document core's track list and
 * shows the selected track's devices, one DeviceBase each: a label, then a form with one row per
 * parameter. The view updates as devices join or leave the track, as the selection changes, and as
 * tracks are removed. A separate test checks how a device view answers class lookups and copies.
 */
package com.drarovan.flt.widget.device;

import com.drarovan.ramona.core.ObjectRef;
import org.junit.jupiter.api.Test;
import unnamed.DeviceBaseClass;
import unnamed.DocumentTrack;
import unnamed.FormPanel;
import unnamed.NamedSlot;
import unnamed.TextLabel;
import unnamed.TestDevice;
import unnamed.Widget;

import static org.junit.jupiter.api.Assertions.*;

class TrackDevicesViewTest {
    /** A parameter of a device's state, with the value that it shows. */
    record Parameter(String getId, String getDisplayedValue) implements NamedSlot {
    }

    private static String text(final Widget label) {
        // The cast throws ClassCastException when the widget is not a TextLabel, so each use also
        // checks the widget's type.
        return ((TextLabel) label).getText();
    }

    /**
     * The device view of a document (its tracks as {@code DocumentCore} holds them) shows the
     * devices of its first track, one view each, its label over a row a parameter; it follows the
     * devices that go into and leave the track, and the track that is selected.
     */
    @Test
    void theViewShowsTheSelectedTracksDevicesWithTheirParameters() {
        final ObjectRef core = new ObjectRef();
        final DocumentTrack first = DocumentTrack.create();
        final DocumentTrack second = DocumentTrack.create();
        core.insertItemAt(TrackDevicesView.TRACKS, 0, first);
        core.insertItemAt(TrackDevicesView.TRACKS, 1, second);
        // The tracks are inserted before the view is created, and the view starts on the first
        // one, which has no devices yet.
        final TrackDevicesView view = TrackDevicesView.create(core);
        assertSame(first, view.getTrack());
        assertTrue(view.getDeviceViews().isEmpty());

        // The device is added after the view exists, and the view shows it without any further
        // call.
        first.addDevice(TestDevice.make("Bass", new Parameter("cutoff", "440 Hz"), new Parameter("drive", "3 dB")));
        final DeviceBase shown = view.getDeviceViews().get(0);
        assertEquals("Bass", text(shown.getLayout().getChild(0)));
        // The form is the second child of the device view's first child; each row is an array of
        // label widgets, name first and value second.
        final FormPanel form = (FormPanel) shown.getChild(0).getChild(1);
        assertEquals(2, form.getRowCount());
        assertEquals("cutoff", text(form.getRows().get(0)[0]));
        assertEquals("440 Hz", text(form.getRows().get(0)[1]));
        assertEquals("3 dB", text(form.getRows().get(1)[1]));

        second.addDevice(TestDevice.make("Lead"));
        view.selectTrack(second);
        // Lead was added while the second track was unselected, and it still appears once that
        // track is selected.
        assertEquals("Lead", text(view.getDeviceViews().get(0).getLayout().getChild(0)));
        second.removeItemAt(DocumentTrack.DEVICES, 0);
        assertTrue(view.getDeviceViews().isEmpty());
        // Removing the selected track moves the view back to the first track, whose Bass device is
        // shown again.
        core.removeItemAt(TrackDevicesView.TRACKS, 1);
        assertSame(first, view.getTrack());
        assertEquals(1, view.getDeviceViews().size());
    }

    /** A device view gives its class for every class lookup, and itself for every copy. */
    @Test
    void aDeviceViewIsItsOwnCopyOfItsClass() {
        final DeviceBase view = DeviceBase.create(TestDevice.make("Bass"));
        assertSame(DeviceBaseClass.INSTANCE, view.getWidgetClass());
        assertSame(DeviceBaseClass.INSTANCE, view.getCellDescriptorClass());
        assertSame(view, view.copyAsContainer());
        assertSame(view, view.clone());
        assertInstanceOf(ObjectRef.class, view.asDeviceBase());
    }
}
